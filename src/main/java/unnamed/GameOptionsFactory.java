package unnamed;

/**
 * Builds the game options screen, a new one each time it is opened.
 */
public final class GameOptionsFactory
{
    private static final GameOptionsFactory INSTANCE = new GameOptionsFactory();

    public static GameOptionsFactory getInstance()
    {
        return INSTANCE;
    }

    public final GraphicsSettingsScreen create(final CommandHandler listener, final String title, final Color left, final Color right)
    {
        return new GraphicsSettingsScreen(listener, title, left, right);
    }
}
