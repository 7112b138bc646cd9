package unnamed;

/**
 * Anchor flags for drawing images and text (1 HCENTER, 2 VCENTER, 4 LEFT, 8 RIGHT, 16 TOP,
 * 32 BOTTOM).
 */
public final class DrawFlags
{
    /** TOP | LEFT: the given point is the top-left corner. */
    public static final int defaultFlags = 20;

    private DrawFlags()
    {
    }
}
