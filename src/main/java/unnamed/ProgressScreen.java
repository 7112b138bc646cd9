package unnamed;

/**
 * The one progress screen. Loading shows it on the display (open, or the midlet's show command),
 * and menus also draw it inside their own screens while it is visible (show, hide). Each progress
 * call moves the bar one step, a step being 1/steps of the whole bar, and shows the call's text;
 * the bar stops when full. finish fills it and asks the command listener to show the game again.
 * The activity caches the image drawn above the bar as "ProgressImage".
 */
public final class ProgressScreen extends BaseScreen
{
    private static final ProgressScreen INSTANCE = new ProgressScreen();

    private static final int FULL = 10000;

    private int value;
    private String text = "";
    private volatile boolean visible = true;

    private ProgressScreen()
    {
    }

    public static ProgressScreen getInstance()
    {
        return INSTANCE;
    }

    public final void setProgress(final int steps, final String text)
    {
        synchronized (this)
        {
            this.value = Math.min(FULL, this.value + Math.max(1, FULL / steps));
            this.text = text;
        }
        repaint();
    }

    /**
     * As setProgress(steps, text), with the index of the item just done after the text.
     */
    public final void setProgress(final int steps, final String text, final int index)
    {
        this.setProgress(steps, text + index);
    }

    /**
     * Back to an empty bar with no text.
     */
    public final synchronized void reset()
    {
        this.value = 0;
        this.text = "";
    }

    public final void show()
    {
        this.visible = true;
        repaint();
    }

    public final void hide()
    {
        this.visible = false;
        repaint();
    }

    /**
     * Starts an empty bar and puts this screen on the display.
     */
    public final void open()
    {
        this.reset();
        this.visible = true;
        DisplayManager.getInstance().setCurrent(this);
    }

    /**
     * Hides the bar as the screen is dismissed.
     */
    @Override
    public final void close()
    {
        this.visible = false;
        super.close();
    }

    /**
     * Whenever the screen goes on the display, the bar shows on it.
     */
    @Override
    protected final void onShowNotify()
    {
        this.visible = true;
    }

    /**
     * Fills and hides the bar. If this screen is on the display, the command listener is asked to
     * show the game again (resumeGame), since loading is over.
     */
    public final void finish()
    {
        synchronized (this)
        {
            this.value = FULL;
        }
        this.visible = false;
        if (DisplayManager.getInstance().getCurrent() == this)
        {
            fireCommand(CommandCodes.getInstance().resumeGame);
        }
    }

    /**
     * On the display the whole screen is cleared first; inside another screen only the bar, its
     * image and its text are drawn, centred.
     */
    @Override
    public final void paint(final Graphics graphics)
    {
        if (DisplayManager.getInstance().getCurrent() == this)
        {
            super.paint(graphics);
        }
        if (!this.visible)
        {
            return;
        }
        final int value;
        final String text;
        synchronized (this)
        {
            value = this.value;
            text = this.text;
        }
        final int width = graphics.getWidth();
        final int barWidth = width * 3 / 4;
        final int barHeight = 10;
        final int x = (width - barWidth) / 2;
        final int y = graphics.getHeight() / 2;

        final Image image = DefaultImageLoader.getInstance().getCache().get("ProgressImage");
        if (image != null)
        {
            // HCENTER | BOTTOM: the image sits centred just above the bar.
            graphics.drawImage(image, width / 2, y - 4, 33);
        }
        graphics.setColor(ColorPalette.getInstance().secondary);
        graphics.fillRect(x, y, (int) ((long) barWidth * value / FULL), barHeight);
        graphics.setColor(this.foreColor);
        graphics.drawRect(x, y, barWidth, barHeight);
        // HCENTER | TOP: the text is centred below the bar.
        graphics.drawString(text, width / 2, y + barHeight + 4, 17);
    }
}
