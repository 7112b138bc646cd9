package unnamed;

public final class SensorFactory
{
    private static FilteredSensor sensor;

    /**
     * Picks the first enabled feature in the order hardware, emulated, none, and throws if none is
     * enabled. getSensor returns null until this has run.
     */
    public static void init() throws Exception
    {
        FeatureChecker instance = FeatureChecker.getInstance();
        FeatureFlags instance2 = FeatureFlags.getInstance();
        if (instance.isEnabled(instance2.hardwareSensor))
        {
            sensor = new OrientationSensorBase();
        } else if (instance.isEnabled(instance2.emulatedSensor))
        {
            sensor = new ManagedOrientationSensor();
        } else if (instance.isEnabled(instance2.noSensor))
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
