package unnamed;

/**
 * Address of the sensor simulator, a developer tool the emulated sensors read over TCP. Both are
 * settings, read from the system properties sensor.simulator.ip and sensor.simulator.port; unset,
 * they point at this machine.
 */
public final class SensorSimulatorConfig {

    public static final Setting serverIp = new Setting("sensor.simulator.ip", "127.0.0.1");
    public static final Setting serverPort = new Setting("sensor.simulator.port", "8010");

    private SensorSimulatorConfig() {
    }

    public static final class Setting {

        private final String key;
        private final String defaultValue;

        Setting(final String key, final String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public final String getValue() {
            return System.getProperty(this.key, this.defaultValue);
        }
    }
}
