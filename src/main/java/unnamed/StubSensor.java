/*
 * Filtered sensor that ignores every update; SensorFactory picks it when the no-sensor flag is the
 * first one enabled.
 */
package unnamed;

public final class StubSensor extends FilteredSensor
{
    @Override
    public final void onSensorUpdate()
    {
        // do nothing
    }
}
