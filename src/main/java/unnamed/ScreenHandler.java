package unnamed;

final class ScreenHandler extends ScreenCallback
{
  final Screen s;
  
  public ScreenHandler (Screen s)
  {
    super (s);
    this.s = s;
    this.s.hidden = false;
  }
  
  @Override
  public final void onLayout ()
  {
    screen.onPauseApp();
  }
  
  /**
   * Makes the screen current before activating the active one, and calls onStart last.
   */
  @Override
  public final void onShow ()
  {
	  Tracer.getInstance ();
	  ConfigStore.write (null);
    AppContext.setCurrent(screen);
    AppContext.getManager().activate(AppContext.getActive());
    screen.onStart();
	  Tracer.getInstance ();
	  ConfigStore.write (null);
  }
}
