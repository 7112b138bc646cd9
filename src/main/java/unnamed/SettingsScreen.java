package unnamed;

/**
 * A menu of on/off options, one Feature each, listed under the title with their marks. Picking an
 * option's row flips its mark; SettingsApplier puts the marks into effect. The screen takes its own
 * menu's commands and passes all but the option rows on to its listener.
 */
public class SettingsScreen extends MenuScreen implements CommandHandler
{
    // Assigned in init, which MenuScreen's constructor calls before this class's own fields are set.
    private CommandHandler listener;

    private final Feature[] features;
    private final boolean[] marks;
    private final Command[] toggles;

    /**
     * The marks start as the features are now. The menu holds a row per option, then apply and
     * close.
     */
    protected SettingsScreen(final CommandHandler listener, final String title, final Feature[] features, final Command apply, final Command close, final Color left, final Color right)
    {
        super(listener, left, right);
        this.setTitle(title);
        this.features = features;
        this.marks = new boolean[features.length];
        this.toggles = new Command[features.length];
        final FeatureChecker checker = FeatureChecker.getInstance();
        for (int i = 0; i < features.length; i++)
        {
            this.marks[i] = checker.isEnabled(features[i]);
            this.toggles[i] = new Command(features[i].getId(), 1, 1);
            this.addCommand(this.toggles[i]);
        }
        this.addCommand(apply);
        this.addCommand(close);
        this.buildLayout();
    }

    @Override
    public final void init(final CommandHandler listener)
    {
        this.listener = listener;
        this.clearCommands();
        this.setCommandListener(this);
    }

    @Override
    public final void onCommand(final Command command, final BaseScreen screen)
    {
        for (int i = 0; i < this.toggles.length; i++)
        {
            if (command == this.toggles[i])
            {
                synchronized (this.marks)
                {
                    this.marks[i] = !this.marks[i];
                }
                this.repaint();
                return;
            }
        }
        this.listener.onCommand(command, screen);
    }

    public final Feature[] getFeatures()
    {
        return this.features;
    }

    public final boolean isChecked(final int index)
    {
        synchronized (this.marks)
        {
            return this.marks[index];
        }
    }

    /**
     * What shows behind the options: here the background colour.
     */
    protected void paintBehind(final Graphics g)
    {
        g.setColor(this.secondarySize);
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
    }

    /**
     * The title and the options on a panel at the top, then the menu.
     */
    @Override
    public final void paint(final Graphics g)
    {
        this.paintBehind(g);
        final int line = TextMetrics.getInstance().lineHeight;
        g.setColor(this.secondarySize);
        g.fillRect(0, 0, g.getWidth(), (this.features.length + 2) * line);
        g.setColor(this.primarySize);
        g.drawString(this.getTitle(), 4, 2, 0);
        for (int i = 0; i < this.features.length; i++)
        {
            final String mark = this.isChecked(i) ? "[x] " : "[ ] ";
            g.drawString(mark + this.features[i].getId(), 4, 2 + (i + 1) * line + line / 2, 0);
        }
        super.paint(g);
    }
}
