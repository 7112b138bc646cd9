package unnamed;

/**
 * The step from one point to another, measured as from minus to: a move to the left gives a
 * positive dx and a move up gives a positive dy.
 */
public final class PointDelta
{
    private Point from;
    private Point to;

    public PointDelta(final Point from, final Point to)
    {
        this.from = from;
        this.to = to;
    }

    public final void setFrom(final Point from)
    {
        this.from = from;
    }

    public final void setTo(final Point to)
    {
        this.to = to;
    }

    public final int getDx()
    {
        return this.from.getX() - this.to.getX();
    }

    public final int getDy()
    {
        return this.from.getY() - this.to.getY();
    }

    /**
     * The slope dy / dx, which callers compare with tangents. A vertical step gives an infinite
     * slope.
     */
    public final double getAngle()
    {
        return (double) this.getDy() / this.getDx();
    }
}
