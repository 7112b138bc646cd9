package unnamed;

/**
 * The cell of the touch-button grid: the size of the button images, 64 by 64 pixels.
 */
public final class ButtonLayout
{
    private static final ButtonLayout INSTANCE = new ButtonLayout();

    /** From the origin, so its far corner is the cell's width and height. */
    public final Rectangle cellRect = new Rectangle(PointFactory.getInstance().origin, 64, 64);

    public static ButtonLayout getInstance()
    {
        return INSTANCE;
    }
}
