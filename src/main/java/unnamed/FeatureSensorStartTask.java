/*
 * Puts a gesture filter on FeatureSensorFactory's sensor, testing the flags in that factory's
 * order. Hardware or emulated gets a new KeyDownGestureListener, and no-sensor gets the shared
 * no-op one. The factory's init must have run first, or getSensor returns null and the call fails
 * here.
 */
package unnamed;

public final class FeatureSensorStartTask extends NoOpTask
{
    @Override
    public final void run()
    {
        try
        {
            FeatureFlags flags = FeatureFlags.getInstance();
            FeatureChecker checker = FeatureChecker.getInstance();
            if (checker.isEnabled(flags.hardwareSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (checker.isEnabled(flags.emulatedSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (checker.isEnabled(flags.noSensor))
            {
                FeatureSensorFactory.getSensor().setFilter(NoopGestureListener.getInstance());
            } else
            {
                throw new Exception("Sensor Feature Not Set");
            }
        } catch (Throwable throwable)
        {
            // Rethrows any failure unwrapped, checked ones included, although run declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always throws; the cast to T hides the checked type from the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
