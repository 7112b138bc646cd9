package unnamed;

/**
 * A fixed point on the screen plane. Points are shared (see PointFactory), so they never change
 * after they are made.
 */
public final class Point
{
    private final int x;
    private final int y;

    Point(final int x, final int y)
    {
        this.x = x;
        this.y = y;
    }

    public final int getX()
    {
        return this.x;
    }

    public final int getY()
    {
        return this.y;
    }

    /**
     * Points lie on the screen plane, so their depth is always 0.
     */
    public final int getZ()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        return "(" + this.x + ", " + this.y + ")";
    }
}
