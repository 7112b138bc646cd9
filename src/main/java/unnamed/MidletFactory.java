package unnamed;

/**
 * Makes the midlet the host runs. Host entry: the activity asks it for the midlet (getMidlet),
 * then drives it through AppContext.getActive().
 */
public abstract class MidletFactory
{
  public abstract Midlet getMidlet ();
}
