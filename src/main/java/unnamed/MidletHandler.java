package unnamed;

final class MidletHandler extends MidletCallback
{
  final Midlet s;
  
  public MidletHandler (Midlet s)
  {
    super (s);
    this.s = s;
    this.s.hidden = false;
  }
  
  @Override
  public final void onPause ()
  {
    midlet.onPauseApp();
  }
  
  /**
   * Makes the midlet current before activating the active one, and calls onStart last.
   */
  @Override
  public final void onShow ()
  {
	  Tracer.getInstance ();
	  ConfigStore.write (null);
    AppContext.setCurrent(midlet);
    AppContext.getManager().activate(AppContext.getActive());
    midlet.onStart();
	  Tracer.getInstance ();
	  ConfigStore.write (null);
  }
}
