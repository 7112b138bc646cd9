/*
 * Orders serialized scores, where each byte array holds a UTF string followed by a long. Only the
 * two longs are compared. With ascending true, which is the only value ever set, the larger value
 * sorts first. Read failures are recorded rather than thrown, and any value not read counts as
 * zero.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class ScoreComparator implements ByteComparator
{

  private boolean ascending;

  public ScoreComparator ()
  {
    this.ascending = true;
  }

  @Override
  public final int compare (byte [] leftBytes, byte [] rightBytes)
  {
    long l;
    long r;
    ByteArrayInputStream lByteStream
      = new ByteArrayInputStream(leftBytes);
    DataInputStream lDataStream = new DataInputStream(lByteStream);
    ByteArrayInputStream rByteStream
      = new ByteArrayInputStream(rightBytes);
    DataInputStream rDataStream = new DataInputStream(rByteStream);

    // These defaults are what get compared when reading fails; if the left long is read but the
    // right one fails, the left value is compared against 0.
    l = 0;
    r = 0;

    try
    {
      // The names are read only to move each stream past the string, to the long that follows it.
      String lName = lDataStream.readUTF();
      String rName = rDataStream.readUTF();

      // Get the scores
      l = lDataStream.readLong();
      r = rDataStream.readLong();
    }
    catch (EOFException eofExc)
    {
      Tracer.getInstance();
      ConfigStore.record
        (ExceptionInfo.create ("Exception", this, "compare", eofExc));
    }
    catch (IOException ioExc)
    {
      Tracer.getInstance();
      ConfigStore.record
        (ExceptionInfo.create ("Exception", this, "compare", ioExc));
    }
    catch (Exception exc)
    {
      Tracer.getInstance();
      ConfigStore.record
        (ExceptionInfo.create ("Exception", this, "compare", exc));
    }

    if (ascending)
    {
      // For example, l=500 and r=300 gives -1, so the higher score comes first; equal values give
      // 0.
      return (l > r ? -1 : (l < r ? 1 : 0));
    }
    else
    {
      return (l < r ? -1 : (l > r ? 1 : 0));
    }
  }

}
