package unnamed;

/**
 * The device's text input: one text field at a time is attached to it and edited through it.
 * Attaching a field opens the soft keyboard and detaching it closes it again, through the keyboard
 * handler on the EventBus.
 */
public final class TextInput
{
  /** The kind of text in the low 16 bits of the flags; 0 is any text, 2 digits only. */
  private static final int KIND_MASK = 0xFFFF;
  private static final int NUMERIC = 2;

  private final Event showKeyboard = new Event (this, Boolean.TRUE);
  private final Event hideKeyboard = new Event (this, Boolean.FALSE);

  private TextInputClient client;
  private int maxLength = Integer.MAX_VALUE;

  TextInput ()
  {
  }

  /**
   * Whether the text fits the kind of text the flags give. No text fits every kind.
   */
  public static boolean isValid (String text, int flags)
  {
    if (text == null || (flags & KIND_MASK) != NUMERIC)
      return (true);
    for (int i = 0; i < text.length(); ++i)
      if (!Character.isDigit (text.charAt (i)))
        return (false);
    return (true);
  }

  public final synchronized void attach (TextInputClient client)
  {
    this.client = client;
    EventBus.getInstance().fireEvent (showKeyboard);
  }

  /**
   * Only the attached client detaches; any other call is ignored.
   */
  public final synchronized void detach (TextInputClient client)
  {
    if (this.client == client)
    {
      this.client = null;
      EventBus.getInstance().fireEvent (hideKeyboard);
    }
  }

  public final synchronized void setMaxLength (int maxLength)
  {
    this.maxLength = maxLength;
  }
}
