package unnamed;

/**
 * Notes whether the canvas changed its size since the last reset. The midlet resets it as the game
 * options open and close; a display change that keeps the size (a screen shown or hidden) is not
 * a resize.
 */
public final class ResizeWatcher implements DisplayListener
{
    private static final ResizeWatcher INSTANCE = new ResizeWatcher();

    private boolean changed;
    private int width;
    private int height;

    private ResizeWatcher()
    {
        DisplayRegistry.getInstance().addListener(this);
    }

    public static ResizeWatcher getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final synchronized void onDisplayChange(final DisplayChangeEvent event)
    {
        final ScreenInfo screen = ScreenInfo.getInstance();
        if (screen.getWidth() != this.width || screen.getHeight() != this.height)
        {
            this.changed = true;
        }
    }

    public final synchronized boolean hasChanged()
    {
        return this.changed;
    }

    public final synchronized void reset()
    {
        this.changed = false;
        this.width = ScreenInfo.getInstance().getWidth();
        this.height = ScreenInfo.getInstance().getHeight();
    }
}
