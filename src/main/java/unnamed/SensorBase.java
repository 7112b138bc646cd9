/*
 * Default sensor behavior: the hooks do nothing, release records a null entry, and updates log a
 * not-implemented note.
 */
package unnamed;

public class SensorBase implements SensorCallback {
    /**
     * Starts at 100; setMaxSensorCount lowers it to 64, which SensorHub does before sizing its
     * per-id arrays.
     */
    private static int maxSensorCount = 100;

    protected SensorBase() {
    }

    public static void setMaxSensorCount() {
        maxSensorCount = 64;
    }

    public static int getMaxSensorCount() {
        return maxSensorCount;
    }

    public void startSensing() {
    }

    public void refreshFilters() {
    }

    /**
     * The default id equals the max count, which is the last valid index of the hub's arrays sized
     * max + 1.
     */
    public int getSensorId() {
        return maxSensorCount;
    }

    public void release() {
        ConfigStore.record(null);
    }

    @Override
    public void onSensorUpdate() {
        Logger.log("Not Implemented", this);
    }
}
