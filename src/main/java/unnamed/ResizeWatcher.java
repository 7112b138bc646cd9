package unnamed;

/**
 * Notes whether the display changed, its size for example, since the last reset. The midlet resets
 * it as the game options open and close.
 */
public final class ResizeWatcher implements DisplayListener
{
    private static final ResizeWatcher INSTANCE = new ResizeWatcher();

    private boolean changed;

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
        this.changed = true;
    }

    public final synchronized boolean hasChanged()
    {
        return this.changed;
    }

    public final synchronized void reset()
    {
        this.changed = false;
    }
}
