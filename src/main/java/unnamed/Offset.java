package unnamed;

/**
 * Where an effect starts and how long it lasts: the start point (x, y), which the effect's view
 * moves from, and a lifetime in updates. Each update counts one step.
 */
public final class Offset
{
    private final Position start;
    private final int duration;

    public Offset(final int x, final int y, final short duration)
    {
        this.start = new Position(x, y, 0);
        this.duration = duration;
    }

    public final int getDuration()
    {
        return this.duration;
    }

    public final Position getStart()
    {
        return this.start;
    }

    public final int getStep()
    {
        return 1;
    }
}
