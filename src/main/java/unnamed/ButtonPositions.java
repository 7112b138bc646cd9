package unnamed;

/**
 * Cells of the touch-button grid on the current screen. The game's buttons form a ring of three by
 * three in the bottom left corner, with the generic action button in the bottom right corner when
 * the screen is at least five cells wide. The menus' buttons sit in the corners, the middle of the
 * right edge and the centre.
 */
public final class ButtonPositions
{
    public final CellScale upLeftPosition;
    public final CellScale upPosition;
    public final CellScale strafeLeftPosition;
    public final CellScale leftPosition;
    public final CellScale rightPosition;
    public final CellScale downLeftPosition;
    public final CellScale downPosition;
    public final CellScale strafeRightPosition;
    public final CellScale genericPosition;

    public final CellScale center;
    public final CellScale topLeft;
    public final CellScale topRight;
    public final CellScale middleRight;
    public final CellScale bottomLeft;
    public final CellScale bottomRight;

    public ButtonPositions()
    {
        final Rectangle cell = ButtonLayout.getInstance().cellRect;
        final ScreenInfo screen = ScreenInfo.getInstance();
        final int columns = screen.getWidth() / cell.getMaxX();
        final int rows = screen.getHeight() / cell.getMaxY();
        final int last = Math.max(rows - 1, 0);
        final int right = Math.max(columns - 1, 0);
        final int top = Math.max(rows - 3, 0);

        upLeftPosition = new CellScale(0, top, columns);
        upPosition = new CellScale(1, top, columns);
        strafeLeftPosition = new CellScale(2, top, columns);
        leftPosition = new CellScale(0, top + 1, columns);
        rightPosition = new CellScale(2, top + 1, columns);
        downLeftPosition = new CellScale(0, top + 2, columns);
        downPosition = new CellScale(1, top + 2, columns);
        strafeRightPosition = new CellScale(2, top + 2, columns);
        genericPosition = columns >= 5
                ? new CellScale(right, last, columns) : ButtonIdConstants.getInstance().none;

        center = new CellScale(columns / 2, rows / 2, columns);
        topLeft = new CellScale(0, 0, columns);
        topRight = new CellScale(right, 0, columns);
        middleRight = new CellScale(right, rows / 2, columns);
        bottomLeft = new CellScale(0, last, columns);
        bottomRight = new CellScale(right, last, columns);
    }
}
