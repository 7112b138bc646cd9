package unnamed;

/**
 * The margins of the touch-button grid on the current screen: half the width and height left over
 * after whole cells, so the grid is centred. The buttons take them as their borders.
 */
public final class ButtonDimensions
{
    private final int width;
    private final int height;

    public ButtonDimensions()
    {
        final Rectangle cell = ButtonLayout.getInstance().cellRect;
        final ScreenInfo screen = ScreenInfo.getInstance();
        this.width = screen.getWidth() % cell.getMaxX() / 2;
        this.height = screen.getHeight() % cell.getMaxY() / 2;
    }

    public final int getWidth()
    {
        return this.width;
    }

    public final int getHeight()
    {
        return this.height;
    }
}
