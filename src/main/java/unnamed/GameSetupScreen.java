/*
 * A menu screen coloured by the session setup: init gives it the shared play command and Back, and
 * paint fills it with one colour before drawing the title and the menu over that fill.
 */
package unnamed;

/**
 * The last screen before a new game: Start Game plays it, Back returns to the level choice.
 */
public final class GameSetupScreen extends MenuScreen
{
    public static final Command openCommand = new Command("Game Setup", 1, 1);
    public static final Command backCommand = new Command("Back", 2, 1);

    public GameSetupScreen(final CommandHandler listener, final SessionSetup setup)
    {
        super(listener, setup.getLeft(), setup.getRight());
        this.setTitle("Game Setup");
    }

    @Override
    public final void init(final CommandHandler listener)
    {
        // Cleared first so that calling init again does not add play and Back a second time.
        this.clearCommands();
        this.addCommand(CommandCodes.getInstance().play);
        this.addCommand(backCommand);
        this.setCommandListener(listener);
    }

    @Override
    public final void paint(final Graphics g)
    {
        g.setColor(this.secondarySize);
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
        g.setColor(this.primarySize);
        // Anchor 0 is TOP|LEFT, so the title's corner sits at (4, 2); super.paint comes last to
        // draw over the fill.
        g.drawString(this.getTitle(), 4, 2, 0);
        super.paint(g);
    }
}
