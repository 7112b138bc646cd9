package unnamed;

import java.util.Hashtable;

/**
 * The midlet (J2ME MIDlet). The host never calls its hooks itself: it drives them through the
 * MidletCallback this midlet registers with AppContext (see AppContext).
 */
public class Midlet
{
  boolean hidden;
  private MidletHandler handler;
  // Settings to load the next game with (saved game, or state the host restored); null for none.
  private Hashtable savedState;

  /**
   * Creating a midlet registers its handler and marks it visible.
   */
  protected Midlet ()
  {
    handler = new MidletHandler (this);
    show();
  }

  // destroyApp
  protected void onDestroy (boolean unconditional)
  {

  }
  
  // pauseApp
  protected void onPauseApp ()
  {

  }
  
  // startApp: first start, and each resume after a pause
  protected void onStart ()
  {
  
  }

  public final void show ()
  {    
    AppContext.register(handler);
    hidden = false;
  }

  /**
   * notifyDestroyed: the midlet is done, and the host is told to close.
   */
  public final void finish ()
  {
	  Tracer.getInstance ();
	  ConfigStore.write (null);
	  // Hides the current screen in AppContext and marks this one hidden.
	  AppContext.hideCurrent();
	  hidden = true;
  }

  public final boolean isFinishing ()
  {
    return hidden;
  }

  /**
   * Puts the screen on the display (J2ME Display.setCurrent).
   */
  protected final void show (BaseScreen screen)
  {
    DisplayManager.getInstance().setCurrent(screen);
  }

  /**
   * Destroys the midlet, then finishes it.
   */
  protected final void exitApp (boolean unconditional)
  {
    onDestroy(unconditional);
    finish();
  }

  /**
   * The midlet's state as settings, for a save or for the host to keep (Activity
   * onSaveInstanceState); a midlet without state gives an empty table.
   */
  public Hashtable copyState ()
  {
    return new Hashtable();
  }

  protected final Hashtable getSavedState ()
  {
    return savedState;
  }

  /**
   * Host entry too: the state the host kept (copyState), given back before the midlet starts.
   */
  public final void setSavedState (Hashtable savedState)
  {
    this.savedState = savedState;
  }
}
