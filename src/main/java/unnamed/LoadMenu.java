package unnamed;

/**
 * Lists the saved games, the autosave's by that name, each with its level, and marks one, which
 * Load loads and Delete deletes. Next moves the mark; the screen takes that command itself and
 * passes the others on to its listener.
 */
public final class LoadMenu extends MenuScreen implements CommandHandler
{
    private static final Command nextCommand = new Command("Next", 1, 1);

    // Assigned in init, which MenuScreen's constructor calls before this class's own fields are set.
    private CommandHandler listener;

    private int count;
    private int selected;

    public LoadMenu(final CommandHandler listener, final String title, final Color left, final Color right)
    {
        super(listener, left, right);
        this.setTitle(title);
        this.refresh();
    }

    @Override
    public final void init(final CommandHandler listener)
    {
        this.listener = listener;
        this.clearCommands();
        this.addCommand(nextCommand);
        this.addCommand(CommandCodes.getInstance().loadSelected);
        this.addCommand(CommandCodes.getInstance().deleteSelected);
        this.addCommand(CommandCodes.getInstance().back);
        this.setCommandListener(this);
    }

    @Override
    public final void onCommand(final Command command, final BaseScreen screen)
    {
        if (command == nextCommand)
        {
            synchronized (this)
            {
                if (this.count > 0)
                {
                    this.selected = (this.selected + 1) % this.count;
                }
            }
            this.repaint();
        }
        else
        {
            this.listener.onCommand(command, screen);
        }
    }

    /**
     * Reads the saves again and marks the first.
     */
    public final void refresh()
    {
        synchronized (this)
        {
            this.count = SaveSlots.getSaves().size();
            this.selected = 0;
        }
        this.repaint();
    }

    /**
     * The marked save, or -1 when there is none.
     */
    public final synchronized int getSelectedIndex()
    {
        return this.count > 0 ? this.selected : -1;
    }

    @Override
    public final void paint(final Graphics g)
    {
        final int line = TextMetrics.getInstance().lineHeight;
        g.setColor(this.secondarySize);
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
        g.setColor(this.primarySize);
        g.drawString(this.getTitle(), 4, 2, 0);
        final int selected = this.getSelectedIndex();
        if (selected == -1)
        {
            g.drawString("No Saved Games", 4, 2 + line * 3 / 2, 0);
        }
        final SaveSlots saves = SaveSlots.getSaves();
        for (int i = 0; i < this.count; i++)
        {
            final String mark = i == selected ? "> " : "  ";
            final String name = saves.isAutoSave(i) ? "Autosave" : "Saved Game " + (i + 1);
            g.drawString(mark + name + " - Level " + saves.load(i).get("LEVEL"), 4, 2 + (i + 1) * line + line / 2, 0);
        }
        super.paint(g);
    }
}
