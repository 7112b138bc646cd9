package unnamed;

public final class FeatureSensorStartTask extends NoOpTask
{
    /**
     * Sets the filter on the FeatureSensorFactory sensor in the same feature order, so
     * FeatureSensorFactory.init must have run first.
     */
    @Override
    public final void run()
    {
        try
        {
            FeatureFlags i = FeatureFlags.getInstance();
            FeatureChecker u = FeatureChecker.getInstance();
            if (u.isEnabled(i.hardwareSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (u.isEnabled(i.emulatedSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (u.isEnabled(i.noSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(NoopGestureListener.getInstance());
            } else
            {
                throw new Exception("Sensor Feature Not Set");
            }
        } catch (Throwable throwable)
        {
            // Rethrows checked exceptions unchanged; T is inferred as RuntimeException at the
            // call.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
