package unnamed;

/**
 * One reading of a three-axis sensor in fixed point (see OrientationSettings). For the orientation
 * sensor the axes are heading, pitch and roll in degrees.
 */
public final class Orientation {

    /** No reading; never passed on to the sensors' subclasses. */
    public static final Orientation NONE = new Orientation(0, 0, 0);

    public final Axis xAxis;
    public final Axis yAxis;
    public final Axis zAxis;

    private Orientation(final int x, final int y, final int z) {
        this.xAxis = new Axis(x);
        this.yAxis = new Axis(y);
        this.zAxis = new Axis(z);
    }

    public static Orientation of(final int x, final int y, final int z) {
        return new Orientation(x, y, z);
    }

    /**
     * The heading as a frame: whole degrees of the first axis, 0 to 359.
     */
    public final int getFrameIndex() {
        final int degrees = (int) (this.xAxis.getAngle() % 360);
        return degrees < 0 ? degrees + 360 : degrees;
    }

    @Override
    public final String toString() {
        return "Orientation: " + this.xAxis.getAngle() + ", " + this.yAxis.getAngle() + ", "
                + this.zAxis.getAngle();
    }

    public static final class Axis {

        private final long value;

        Axis(final long value) {
            this.value = value;
        }

        /** The reading in fixed point. */
        public final long getValue() {
            return this.value;
        }

        /** The reading in whole units (degrees for the orientation sensor), rounded down. */
        public final long getAngle() {
            return this.value >> OrientationSettings.getInstance().precisionShift;
        }
    }
}
