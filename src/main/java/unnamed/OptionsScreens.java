package unnamed;

/**
 * Builds the in-game options screen and keeps the last one built, the one the apply command
 * applies.
 */
public final class OptionsScreens
{
    private static OptionsScreen current;

    private OptionsScreens()
    {
    }

    public static synchronized void create(final CommandHandler listener, final InGameOptions options, final String title, final Color left, final Color right)
    {
        current = new OptionsScreen(listener, options, title, left, right);
    }

    public static synchronized OptionsScreen get()
    {
        return current;
    }
}
