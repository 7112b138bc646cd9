package unnamed;

/**
 * The options screen opened during a game. It shows the paused game behind its options; Back
 * returns to that game.
 */
public final class OptionsScreen extends SettingsScreen
{
    public static final Command openCommand = new Command("Options", 1, 1);
    public static final Command applyCommand = new Command("Apply", 4, 1);

    private volatile GameControl game;

    OptionsScreen(final CommandHandler listener, final InGameOptions options, final String title, final Color left, final Color right)
    {
        super(listener, title, options.getFeatures(), applyCommand, CommandCodes.getInstance().back, left, right);
    }

    /**
     * The game these options belong to, which goes on when the screen closes.
     */
    public final void setGame(final GameControl game)
    {
        this.game = game;
    }

    @Override
    protected final void paintBehind(final Graphics g)
    {
        final GameControl game = this.game;
        if (game != null)
        {
            game.paint(g);
        }
        else
        {
            super.paintBehind(g);
        }
    }
}
