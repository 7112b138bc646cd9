package unnamed;

/**
 * The text of an edit and where its cursor is.
 */
public final class TextInputEvent extends InputEvent
{
  private final String text;
  private final int cursor;

  public TextInputEvent (Object source, String text, int cursor)
  {
    super (source);
    this.text = text;
    this.cursor = cursor;
  }

  public final String getText ()
  {
    return (text);
  }

  public final int getCursor ()
  {
    return (cursor);
  }
}
