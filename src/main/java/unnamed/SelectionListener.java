/*
 * Callback that receives the Control on whose behalf Control.notifyListener fires.
 */
package unnamed;

public interface SelectionListener
{
  public void handle (Control c);
}
