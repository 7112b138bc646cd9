/*
 * Screen that shows and changes the level a new game starts on: select advances the shared
 * LevelOptions and repaints, and paint reads the current level back from those same options.
 */
package unnamed;

/**
 * Chooses the level a new game starts on. The select command steps through the levels; Game Setup
 * goes on to the setup screen.
 */
public final class LevelScreen extends MenuScreen
{
    public static final Command openCommand = new Command("Levels", 1, 1);
    public static final Command selectCommand = new Command("Change Level", 1, 1);

    private final LevelOptions options;

    public LevelScreen(final CommandHandler listener, final SessionSetup setup, final LevelOptions options)
    {
        super(listener, setup.getLeft(), setup.getRight());
        this.options = options;
        this.setTitle("Select Level");
    }

    @Override
    public final void init(final CommandHandler listener)
    {
        this.clearCommands();
        this.addCommand(selectCommand);
        this.addCommand(GameSetupScreen.openCommand);
        this.addCommand(CommandCodes.getInstance().back);
        this.setCommandListener(listener);
    }

    public final void select()
    {
        // With 3 levels, level 2 becomes 3 and level 3 wraps to 1 (3 % 3 + 1); the repaint then
        // shows the new value.
        this.options.next();
        this.repaint();
    }

    @Override
    public final void paint(final Graphics g)
    {
        final int line = TextMetrics.getInstance().lineHeight;
        g.setColor(this.secondarySize);
        // Fills the whole screen first, so the old level text never shows under the new one.
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
        g.setColor(this.primarySize);
        g.drawString(this.getTitle(), 4, 2, 0);
        // Sits one and a half lines below the title, e.g. y = 2 + 16 * 3 / 2 = 26 with a 16-pixel
        // line.
        g.drawString("Level " + this.options.getLevel() + " of " + this.options.getLevelCount(), 4, 2 + line * 3 / 2, 0);
        super.paint(g);
    }
}
