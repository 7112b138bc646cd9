package unnamed;

import android.view.KeyEvent;

/**
 * A screen of controls under a title, like a J2ME Screen. The content below the title is
 * viewHeight high and scrolled by scrollY. The panel is laid out each time it is shown, and the
 * fire key fires its selected command.
 */
public class Panel extends BaseScreen
{
  TextLayout title;
  int scrollY;
  int viewHeight;
  private Command selectedItem;

  Panel (String title)
  {
    this.title = new TextLayout (title);
    super.setTitle (title);
  }

  /**
   * J2ME's getGameAction for the view's key codes: the D-pad gives 1 up, 6 down, 2 left and 5
   * right, and its centre or Enter gives 8 fire. Any other key is 0.
   */
  static int getGameAction (int keyCode)
  {
    switch (keyCode)
    {
      case KeyEvent.KEYCODE_DPAD_UP:
        return (1);
      case KeyEvent.KEYCODE_DPAD_DOWN:
        return (6);
      case KeyEvent.KEYCODE_DPAD_LEFT:
        return (2);
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        return (5);
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_ENTER:
        return (8);
      default:
        return (0);
    }
  }

  /**
   * The ticker row above the title (J2ME getTicker); a plain panel has none.
   */
  public ScrollBar getScrollBar ()
  {
    return (null);
  }

  @Override
  public void setTitle (String title)
  {
    super.setTitle (title);
    this.title.setText (title);
    layout ();
  }

  /**
   * The command the fire key fires, like J2ME's List.SELECT_COMMAND.
   */
  public void setSelectedItem (Command item)
  {
    selectedItem = item;
  }

  @Override
  public void onKeyDown (int keyCode)
  {
    onKeyPress (keyCode);
  }

  @Override
  public void onKeyRepeat (int keyCode)
  {
    onKeyPress (keyCode);
  }

  public void onKeyPress (int keyCode)
  {
    onKey (keyCode);
  }

  public void onKey (int keyCode)
  {
    if (getGameAction (keyCode) == 8 && selectedItem != null)
      fireCommand (selectedItem);
  }

  /**
   * The content gets the height left under the ticker row, the title and its 1 px rule.
   */
  void layout ()
  {
    int header = title.getHeight() + 1;
    if (getScrollBar() != null)
      header += ScrollBar.getRowHeight();
    viewHeight = getHeight() - header;
    onLayoutDone();
  }

  void onLayoutDone ()
  {
    repaint();
  }

  @Override
  protected void onShowNotify ()
  {
    layout ();
  }

  @Override
  public void paint (Graphics g)
  {
    paintChildren (g);
  }

  /**
   * Clears the panel and draws the title; subclasses draw their content under it.
   */
  void paintChildren (Graphics g)
  {
    super.paint (g);
    title.paint (g);
  }
}
