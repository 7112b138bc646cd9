package unnamed;

/**
 * The host's hold on a midlet (J2ME MIDlet access). A midlet registers its callback with
 * AppContext when it is made; the host (the activity) gets it from AppContext.getActive() and
 * starts, pauses and destroys the midlet through it, never through the midlet's own hooks.
 */
public abstract class MidletCallback
{
  protected final Midlet midlet;

  protected MidletCallback (Midlet midlet)
  {
    this.midlet = midlet;
  }

  /**
   * Host entry: start the midlet, or resume it after a pause (Activity onResume).
   */
  public abstract void onShow ();

  /**
   * Host entry: pause the midlet (Activity onPause).
   */
  public abstract void onPause ();

  /**
   * Host entry: destroy the midlet (Activity onDestroy). unconditional: it may not refuse.
   */
  public final void onDestroy (boolean unconditional)
  {
    midlet.onDestroy(unconditional);
  }
}
