/*
 * Scrolling "Pts " label in the points colour; its position wraps to 0 past 9999999.
 */
package unnamed;

public final class PointsText extends ScrollingText {

    public PointsText() {
        this(ColorPalette.getInstance().pointsColor);
    }

    private PointsText(Color pointColor) {
        super("Pts ", 9999999, 2, 40, pointColor);
    }

}
