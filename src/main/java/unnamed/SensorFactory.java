/*
 * Holds the FilteredSensor that init picks from the first enabled flag: hardware, then emulated,
 * then none. getSensor returns null until init succeeds, and a failed init leaves any earlier
 * sensor in place.
 */
package unnamed;

public final class SensorFactory
{
    private static FilteredSensor sensor;

    public static void init() throws Exception
    {
        FeatureChecker checker = FeatureChecker.getInstance();
        FeatureFlags flags = FeatureFlags.getInstance();
        if (checker.isEnabled(flags.hardwareSensor))
        {
            sensor = new OrientationSensorBase();
        } else if (checker.isEnabled(flags.emulatedSensor))
        {
            sensor = new ManagedOrientationSensor();
        } else if (checker.isEnabled(flags.noSensor))
        {
            sensor = new StubSensor();
        } else
        {
            String message = "Not Such SensorFeature";
            throw new Exception(message);
        }
    }

    public static FilteredSensor getSensor()
    {
        return sensor;
    }
}
