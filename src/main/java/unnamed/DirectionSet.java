package unnamed;

/**
 * The headings a tank can face, in degrees counterclockwise from facing right, as the screen is
 * seen: up is 90, and y grows downwards on the screen.
 */
public final class DirectionSet {

    private static final DirectionSet INSTANCE = new DirectionSet();

    public final short right = 0;
    public final short up = 90;
    public final short left = 180;
    public final short down = 270;

    private DirectionSet() {
    }

    public static DirectionSet getInstance() {
        return INSTANCE;
    }

    /**
     * The heading of a direction given in degrees, brought into [0, 360): -90 gives 270.
     */
    public static short get(final short direction) {
        final int degrees = direction % 360;
        return (short) (degrees < 0 ? degrees + 360 : degrees);
    }

    /**
     * The x step of one pixel along a heading: right 1, left -1, up and down 0 (to the nearest).
     */
    public static double dx(final int heading) {
        return Math.cos(Math.toRadians(heading));
    }

    /**
     * The y step of one pixel along a heading, on the screen: up is -1.
     */
    public static double dy(final int heading) {
        return -Math.sin(Math.toRadians(heading));
    }
}
