/*
 * Shows a menu screen with one editable text field. The field is pre-filled with the given name,
 * and the title is drawn above it. paint clears to the background colour, draws the title and the
 * field, and then lets the menu draw on top. Any key code that maps to an in-game key which
 * KeyStates reports as available calls onConfirm; every other key is passed to the field.
 */
package unnamed;

public class TextEntryScreen extends MenuScreen
{

  private final KeyTable keyTable;
  private final TextField nameField;

  public TextEntryScreen
    (CommandHandler parentListener, String title, String name, Color llColor, Color tmColor)
  {
    super (parentListener, llColor, tmColor);

    this.keyTable = KeyTable.getInstance();

    TextSettings.getInstance();
    FieldLayout fieldProps = new FieldLayout();

    // Create the Name field
    this.nameField = new TextField(this, fieldProps,"","",12,llColor,tmColor);
    this.nameField.setText(name);
    super.setTitle(title);
  }

  @Override
  public void paint(Graphics g)
  {

    g.setColor (super.backColor);
    g.fillRect (0, 0, g.getWidth(), g.getHeight());
    g.setColor (super.foreColor);

    int  textY = 1;
    g.drawString (super.getTitle(), 1, textY, 0);

    nameField.paintNormal (g, 1, 14);

    // Update the menu
    super.paint(g);
  }

  /**
   * Does nothing here; subclasses override it to act when a confirming key is pressed.
   */
  public void onConfirm() {
  }

  public final TextField getNameField() {
    return nameField;
  }

  @Override
  public final void onKeyDown(int keyCode) {
    Tracer.getInstance();
    Logger.log("Start: " + keyCode, this, "keyPressed");

    KeyStates keyStates = KeyStates.getInstance();
    KeyBase inGameKeyCode = keyTable.getKey (keyCode);

    // Checked before the field sees the key, so a confirming key is never typed into the text.
    if (keyStates.isAvailable(inGameKeyCode)) {
      this.onConfirm();
    } else {
      this.nameField.handleKey(keyCode);
    }
  }

  @Override
  public final void onKeyUp(int keyCode) {
  }

}
