package unnamed;

/**
 * Told by SensorHub that a new reading of its sensor is stored.
 */
public interface SensorCallback {

    public void onSensorUpdate();
}
