package unnamed;

public final class FeatureSensorFactory
{
    private static FilteredSensor sensor;

    /**
     * Same feature order as SensorFactory, but it builds the tilt-based sensors. Throws when no
     * feature is enabled, and getSensor stays null until this has run.
     */
    public static void init() throws Exception
    {
        FeatureFlags i = FeatureFlags.getInstance();
        FeatureChecker instance = FeatureChecker.getInstance();

        if (instance.isEnabled(i.hardwareSensor)) // evaluates first
        {
            sensor = new TiltOrientationSensor();
        }
        else if(instance.isEnabled(i.emulatedSensor)) // evaluates second
        {
            sensor = new CompassTiltSensor();
        }
        else if(instance.isEnabled(i.noSensor)) // evaluates third
        {
            sensor = new ConfiguredSensor();
        }
        else
        {
            String message = "Not Such Feature";
            throw new Exception(message);
        }
    }

    public static FilteredSensor getSensor()
    {
        return sensor;
    }
}
