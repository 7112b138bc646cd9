package unnamed;

/**
 * Fixed-point scale of the sensor readings: a reading is kept as value << precisionShift, so with
 * 10 an accelerometer's 6.8 m/s² is about 7000.
 */
public final class OrientationSettings {

    private static final OrientationSettings INSTANCE = new OrientationSettings();

    public final int precisionShift = 10;

    /** Tilt in degrees below which the device counts as level. */
    public final int threshold = 21;

    public static OrientationSettings getInstance() {
        return INSTANCE;
    }
}
