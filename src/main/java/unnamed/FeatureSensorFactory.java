/*
 * Builds the single FilteredSensor this factory serves and keeps it in a static field. It picks
 * the first enabled flag in a fixed order: hardware, then emulated, then none. init must run
 * before getSensor, which otherwise returns null.
 */
package unnamed;

public final class FeatureSensorFactory
{
    private static FilteredSensor sensor;

    public static void init() throws Exception
    {
        FeatureFlags flags = FeatureFlags.getInstance();
        FeatureChecker checker = FeatureChecker.getInstance();

        if (checker.isEnabled(flags.hardwareSensor)) // evaluates first
        {
            sensor = new TiltOrientationSensor();
        }
        else if(checker.isEnabled(flags.emulatedSensor)) // evaluates second
        {
            sensor = new CompassTiltSensor();
        }
        else if(checker.isEnabled(flags.noSensor)) // evaluates third
        {
            sensor = new ConfiguredSensor();
        }
        else
        {
            // No flag is enabled, so init throws and the field keeps any earlier sensor.
            String message = "Not Such Feature";
            throw new Exception(message);
        }
    }

    public static FilteredSensor getSensor()
    {
        return sensor;
    }
}
