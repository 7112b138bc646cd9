package unnamed;

/**
 * Starts tilt input: gives each sensor its gesture filter, starts the sensors, and lists the
 * orientation input when a sensor is registered. Failures are logged; the game then runs without
 * tilt.
 */
public final class SensorSetup {

    public SensorSetup() {
        try {
            final SensorHub hub = SensorHub.getInstance();
            new SensorStartTask().run();
            new FeatureSensorStartTask().run();
            hub.start();
            final ObjectList sensors = hub.getAvailableSensors();
            final String label = OrientationLabels.getInstance().inputLabel;
            if (sensors.size() > 0) {
                InputSources.getInstance().getInputs().put(label, sensors);
            } else {
                InputSources.getInstance().getInputs().remove(label);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "Constructor", e));
        }
    }
}
