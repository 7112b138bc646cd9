/*
 * Adapter that passes TextInput callbacks to a PasswordField. An edit moves the cursor, shows it
 * and repaints. A commit hides the cursor, stores the committed text and cursor, repaints, and
 * tells a FormPanel parent that an item was edited.
 */
package unnamed;

final class EditBinding implements TextInputClient
{
  final PasswordField owner;

  EditBinding (PasswordField owner)
  {
    this.owner = owner;
  }

  @Override
  public final int getCursor ()
  {
    return (owner.getCursor());
  }

  @Override
  public final void onEdit (TextInputEvent edit)
  {
    owner.setCursor (edit.getCursor());
    owner.setCursorVisible (true);
    owner.invalidateParent ();
  }

  @Override
  public final String getValue ()
  {
    return (owner.getString ());
  }

  @Override
  public final void onCommit (TextInputEvent edit)
  {
    owner.setCursorVisible (false);
    owner.setText (edit.getText(), edit.getCursor());
    owner.invalidateParent ();
    if (owner.parent instanceof FormPanel)
      ((FormPanel) owner.parent).onItemEdited();
  }

  @Override
  public final int getFlags ()
  {
    return (owner.getFlags());
  }
}
