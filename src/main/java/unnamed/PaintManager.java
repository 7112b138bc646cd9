package unnamed;

/**
 * How the screen on display gets repainted, as the midlet asks at start. automatic: it is painted
 * every frame without asking, as the game loop repaints it.
 */
public final class PaintManager
{
    private static final PaintManager INSTANCE = new PaintManager();

    private static final int AUTOMATIC = 1;

    private volatile int mode = AUTOMATIC;

    public static PaintManager getInstance()
    {
        return INSTANCE;
    }

    public static int automatic()
    {
        return AUTOMATIC;
    }

    public final void setMode(final int mode)
    {
        this.mode = mode;
    }
}
