package unnamed;

/**
 * The device as the text fields see it: its display and its text input.
 */
public final class Device
{
  private static final Device INSTANCE = new Device ();

  private final TextInput textInput = new TextInput ();

  public static Device getInstance ()
  {
    return (INSTANCE);
  }

  public final TextInput getTextInput ()
  {
    return (textInput);
  }

  public final ScreenInfo getDisplay ()
  {
    return (ScreenInfo.getInstance());
  }
}
