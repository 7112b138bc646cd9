package unnamed;

/**
 * Makes points. Once init and initCache have run, points whose coordinates both lie in 0 to
 * CACHE_SIDE - 1 come from a shared table, so layouts and tile grids made again and again do not
 * leave garbage behind.
 */
public final class PointFactory
{
    private static final PointFactory INSTANCE = new PointFactory();

    /** Side of the square of shared points. */
    private static final int CACHE_SIDE = 64;

    /** Row-major table of shared points; empty until init, unfilled until initCache. */
    private static Point[] cache = new Point[0];

    /** The point (0, 0). It is also compared by reference as a "no point yet" mark. */
    public final Point origin = new Point(0, 0);

    public static PointFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * Makes room for the shared points. The table stays unfilled, so points are still made one
     * by one, until initCache runs.
     */
    public static void init()
    {
        cache = new Point[CACHE_SIDE * CACHE_SIDE];
    }

    /**
     * Fills the table made by init. Its (0, 0) is not origin: touch handling tells origin apart
     * by reference, so a real touch at (0, 0) must not be origin itself.
     */
    public static void initCache()
    {
        final Point[] table = cache;
        for (int i = 0; i < table.length; i++)
        {
            table[i] = new Point(i % CACHE_SIDE, i / CACHE_SIDE);
        }
    }

    public static Point createPoint(final int x, final int y)
    {
        final Point[] table = cache;
        final int index = y * CACHE_SIDE + x;
        if (x >= 0 && y >= 0 && x < CACHE_SIDE && y < CACHE_SIDE && index < table.length)
        {
            final Point shared = table[index];
            if (shared != null)
            {
                return shared;
            }
        }
        return new Point(x, y);
    }
}
