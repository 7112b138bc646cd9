package unnamed;

/**
 * Where a game object or component is: x, y and depth z. A plain Position is a point, so it
 * covers no area and its right and bottom edges are its x and y; GridBounds gives one an extent,
 * and MutablePosition lets one move.
 */
public class Position
{
    protected int x;
    protected int y;
    protected int z;

    /**
     * A point at the origin.
     */
    public Position()
    {
    }

    public Position(final int x, final int y, final int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final int getX()
    {
        return this.x;
    }

    public final int getY()
    {
        return this.y;
    }

    public final int getZ()
    {
        return this.z;
    }

    public int getWidth()
    {
        return 0;
    }

    public int getHeight()
    {
        return 0;
    }

    public final int getRight()
    {
        return this.x + this.getWidth();
    }

    public final int getBottom()
    {
        return this.y + this.getHeight();
    }

    @Override
    public String toString()
    {
        return "x: " + this.x + " y: " + this.y + " z: " + this.z;
    }
}
