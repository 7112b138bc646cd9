package unnamed;

/**
 * A panel that wants to hear when one of its fields was edited.
 */
public interface FormPanel
{
  public void onItemEdited ();
}
