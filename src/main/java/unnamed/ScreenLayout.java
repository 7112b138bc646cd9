/*
 * Computes menu rectangles from the current ScreenInfo. The instance holds no state, and the work
 * is done in static methods.
 */
package unnamed;

public final class ScreenLayout {
    private static final ScreenLayout instance = new ScreenLayout();

    public static ScreenLayout getInstance() {
        return instance;
    }

    /**
     * Example: a 240 by 320 screen gives origin (30, 10), width 210 and a third value of 285. Both
     * sizes subtract fixed margins from the full screen size.
     */
    public static Rectangle createBottomBar() {
        ScreenInfo info = ScreenInfo.getInstance();
        PointFactory.getInstance();
        Point origin = PointFactory.createPoint(30, 10);
        int width = info.getScreenWidth() - 30;
        int bottom = info.getScreenHeight() - 35;
        return new Rectangle(origin, width, bottom);
    }

    /**
     * Screens under 320 high get a 22-wide rect at y 25, four lines plus 2 tall. Taller ones get
     * five lines, placed 70 above getHeight.
     */
    public static Rectangle createSidePanel() {
        ScreenInfo info = ScreenInfo.getInstance();
        Rectangle bounds;
        if (info.getScreenHeight() < 320) {
            PointFactory.getInstance();
            Point point = PointFactory.createPoint(0, 25);
            int height = TextMetrics.getInstance().lineHeight * 4 + 2;
            bounds = new Rectangle(point, 22, height);
        } else {
            PointFactory.getInstance();
            Point point = PointFactory.createPoint(0, info.getHeight() - 70);
            int height = TextMetrics.getInstance().lineHeight * 5;
            bounds = new Rectangle(point, 22, height);
        }
        return bounds;
    }
}
