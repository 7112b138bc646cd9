package unnamed;

public class Screen
{
  boolean hidden;
  private ScreenHandler handler;

  /**
   * Creating a screen registers its handler and marks it visible.
   */
  protected Screen ()
  {
    handler = new ScreenHandler (this);
    show();
  }

  protected void onActiveChanged (boolean active)
  {

  }
  
  protected void layout ()
  {

  }
  
  protected void onDetach ()
  {
  
  }

  public final void show ()
  {    
    AppContext.register(handler);
    hidden = false;
  }

  public final void hide ()
  {
	  Tracer.getInstance ();
	  ConfigStore.write (null);
	  // Hides the current screen in AppContext and marks this one hidden.
	  AppContext.hideCurrent();
	  hidden = true;
  }
}
