package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The bridge between the host (the Android activity) and the midlet it runs (J2ME's MIDlet
 * bridge), and the manager of the midlet's record stores.
 *
 * How the host runs the midlet: it gets the midlet from its MidletFactory and calls its show(),
 * which registers the midlet's MidletCallback here; then it drives that callback, getActive():
 * onShow() to start or resume, onPause() to pause, onDestroy(true) to destroy. It hands in
 * setFinishHandler, which runs when the midlet finishes itself (exit), so the activity closes.
 * What the midlet shows, and where keys and touches go, is DisplayManager's current screen.
 */
public final class AppContext
{
  private static final AppContext MANAGER = new AppContext ();

  // The access of the midlet the host drives: the last registered or started.
  private static MidletCallback active;
  // The midlet that has been started and not finished.
  private static Midlet current;
  private static Runnable finishHandler;

  private AppContext ()
  {
  }

  /**
   * A midlet registers its callback when it is made or shown again; the host then drives it.
   */
  public static synchronized void register (MidletCallback callback)
  {
    active = callback;
  }

  /**
   * Host entry: the callback that starts, pauses and destroys the midlet.
   */
  public static synchronized MidletCallback getActive ()
  {
    return active;
  }

  /**
   * The midlet that is starting becomes the current one.
   */
  public static synchronized void setCurrent (Midlet midlet)
  {
    current = midlet;
  }

  /**
   * Host entry: what to run when the midlet finishes itself. It may run on any thread, so an
   * activity posts its finish() to the UI thread.
   */
  public static synchronized void setFinishHandler (Runnable handler)
  {
    finishHandler = handler;
  }

  /**
   * The current midlet has finished: it leaves the display, and the host is told, once.
   */
  public static void hideCurrent ()
  {
    final Runnable handler;
    synchronized (AppContext.class)
    {
      handler = current != null ? finishHandler : null;
      current = null;
    }
    DisplayManager.getInstance().setCurrent(null);
    if (handler != null)
    {
      handler.run();
    }
  }

  public static AppContext getManager ()
  {
    return MANAGER;
  }

  /**
   * The started midlet's callback is the one the host drives from now on, and the display draws
   * its screen again, since the view may have been away while the midlet was paused.
   */
  public final void activate (MidletCallback callback)
  {
    synchronized (AppContext.class)
    {
      active = callback;
    }
    DisplayManager.getInstance().repaint();
  }

  /**
   * Opens the record store of that name, made empty if it does not exist yet. Its records are
   * kept in a file of the app's private storage.
   */
  public final RecordStore openRecordStore (String name) throws StoreException
  {
    final FileRecordStore store = new FileRecordStore(name);
    store.load();
    return store;
  }

  /**
   * A record store in a file "rms_" + name: the record count, then each record as its length
   * and bytes. The file is written again after each added record.
   */
  private static final class FileRecordStore extends RecordStore
  {
    private final String name;
    private final Vector<byte[]> records = new Vector<byte[]>();

    FileRecordStore (String name)
    {
      this.name = name;
    }

    private String getFileName ()
    {
      return "rms_" + name;
    }

    final void load () throws IoException
    {
      if (!StorageChecker.getInstance().exists(getFileName()))
      {
        return;
      }
      DataInputStream in = null;
      try
      {
        in = new DataInputStream(FileStore.getInstance().openInput(getFileName()));
        for (int count = in.readInt(); count > 0; count--)
        {
          final byte[] record = new byte[in.readInt()];
          in.readFully(record);
          records.addElement(record);
        }
      }
      catch (IOException e)
      {
        ConfigStore.log(ExceptionInfo.format("Exception", this, "load", e));
        throw new IoException();
      }
      finally
      {
        StreamCloser.getInstance().closeQuietly(in);
      }
    }

    private void store () throws IoException
    {
      DataOutputStream out = null;
      try
      {
        out = new DataOutputStream(FileStore.getInstance().openOutput(getFileName()));
        out.writeInt(records.size());
        for (int i = 0; i < records.size(); i++)
        {
          final byte[] record = records.elementAt(i);
          out.writeInt(record.length);
          out.write(record);
        }
        out.flush();
      }
      catch (IOException e)
      {
        ConfigStore.log(ExceptionInfo.format("Exception", this, "store", e));
        throw new IoException();
      }
      finally
      {
        StreamCloser.getInstance().closeQuietly(out);
      }
    }

    /**
     * Adds the first length bytes of data as a new record; returns its id, counted from 1.
     */
    @Override
    public synchronized int write (byte[] data, int length) throws StoreException
    {
      final byte[] record = new byte[length];
      System.arraycopy(data, 0, record, 0, length);
      records.addElement(record);
      store();
      return records.size();
    }

    @Override
    public synchronized int getNumRecords () throws IoException
    {
      return records.size();
    }

    @Override
    public String getName () throws IoException
    {
      return name;
    }
  }
}
