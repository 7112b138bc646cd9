/*
 * Keeps a coordinate between 0 and the grid's bounds size minus an offset, using bounds width for
 * x and bounds height for y.
 */
package unnamed;

public final class ClampUtil {
    private static final ClampUtil INSTANCE = new ClampUtil();

    public static int clampX(MapGrid grid, int val, int offset) {

        // Example: width 100 and offset 10 give max 90, so -5 returns 0, 50 returns 50 and 95
        // returns 90; an offset above the width makes max negative.
        final int max = grid.getBoundsWidth() - offset;

        if(val < 0) {
            return 0;
        }
        if(val < max) {
            return val;
        }
        return max;
    }

    public static ClampUtil getInstance() {
        return INSTANCE;
    }

    public static int clampY(MapGrid grid, int val, int offset) {
        final int max = grid.getBoundsHeight() - offset;
        if(val < 0) {
            return 0;
        }
        if(val < max) {
            return val;
        }

        return max;
    }
}
