package unnamed;

/**
 * An area of the screen: a top-left origin and a size. Its far edges are the origin plus the
 * size, so a rectangle at (30, 10) that is 210 wide has its max x at 240.
 */
public final class Rectangle
{
    /** The empty area at the origin, for layouts that hold nothing. */
    public static final Rectangle DEFAULT = new Rectangle(PointFactory.getInstance().origin, 0, 0);

    private final Point origin;
    private final int width;
    private final int height;

    public Rectangle(final Point origin, final int width, final int height)
    {
        this.origin = origin;
        this.width = width;
        this.height = height;
    }

    public final Point getOrigin()
    {
        return this.origin;
    }

    public final int getWidth()
    {
        return this.width;
    }

    public final int getHeight()
    {
        return this.height;
    }

    public final int getMaxX()
    {
        return this.origin.getX() + this.width;
    }

    public final int getMaxY()
    {
        return this.origin.getY() + this.height;
    }

    @Override
    public String toString()
    {
        return this.origin + " " + this.width + " x " + this.height;
    }
}
