package unnamed;

/**
 * Point-in-rectangle tests. Left and top edges are inside, right and bottom edges outside.
 */
public final class HitTester {

    private HitTester() {
    }

    /**
     * The rectangle given by its corner (x, y) and its size.
     */
    public static boolean contains(final int x, final int y, final int width, final int height,
            final int px, final int py) {
        return isInside(x, y, x + width, y + height, px, py);
    }

    /**
     * The rectangle given by its corners (x1, y1) and (x2, y2).
     */
    public static boolean isInside(final int x1, final int y1, final int x2, final int y2,
            final int px, final int py) {
        return px >= x1 && px < x2 && py >= y1 && py < y2;
    }
}
