/*
 * Filtered sensor that calls ConfigStore.update with null when it is built and ignores every
 * sensor update callback.
 */
package unnamed;

public final class ConfiguredSensor extends FilteredSensor implements SensorCallback
{
    public ConfiguredSensor()
    {
        ConfigStore.update(null);
    }

    @Override
    public final void onSensorUpdate()
    {
        // do nothing
    }
}
