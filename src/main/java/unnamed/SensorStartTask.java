/*
 * Puts a gesture filter on SensorFactory's sensor, testing the flags in that factory's order.
 * Hardware or emulated gets a new KeyDownGestureListener, and no-sensor gets the shared no-op one.
 * SensorFactory.init must have run first.
 */
package unnamed;

public final class SensorStartTask extends NoOpTask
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
                SensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (checker.isEnabled(flags.emulatedSensor))
            {
                SensorFactory.getSensor().setFilter(new KeyDownGestureListener());
            } else if (checker.isEnabled(flags.noSensor))
            {
                SensorFactory.getSensor().setFilter(NoopGestureListener.getInstance());
            } else
            {
                throw new Exception("Sensor Feature Not Set");
            }
        } catch (Throwable throwable)
        {
            // Rethrows any failure unwrapped, whether checked or not.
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
