package unnamed;

/**
 * A text field the device TextInput edits while it is attached: it gives the current value,
 * cursor and kind of text, and takes the edits.
 */
public interface TextInputClient
{
  public int getCursor ();

  public String getValue ();

  public int getFlags ();

  /** An edit in progress. */
  public void onEdit (TextInputEvent edit);

  /** The finished edit, to store as the value. */
  public void onCommit (TextInputEvent edit);
}
