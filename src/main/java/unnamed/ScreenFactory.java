package unnamed;

/**
 * Makes the midlet the host runs. Host entry: the activity asks it for the midlet (getScreen),
 * then drives it through AppContext.getActive().
 */
public abstract class ScreenFactory
{
  public abstract Screen getScreen ();
}
