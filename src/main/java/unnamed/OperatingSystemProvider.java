package unnamed;

public final class OperatingSystemProvider {
    private static final OperatingSystemProvider instance = new OperatingSystemProvider();

    private OperatingSystemProvider() {
    }

    public static OperatingSystemProvider getInstance() {
        return instance;
    }

    /**
     * Linux by name, or any other name when Android support reports true, gives
     * LinuxOperatingSystem. Anything else, including a missing os.name, is recorded and yields
     * NoOperatingSystem, so null is never returned.
     */
    public final OperatingSystem getOperatingSystem() {
        OperatingSystemInfo operatingSystem;
        try {
            final String osname = System.getProperty("os.name");
            if (osname.compareTo("Linux") == 0) {
                operatingSystem = new LinuxOperatingSystem();
            } else {
                if (!OperatingSystemSupport.getInstance().isAndroid()) {
                    throw new Exception("Specific Android OS Not Supported: " + osname);
                }

                operatingSystem = new LinuxOperatingSystem();
            }
        } catch (Exception exception) {
            ConfigStore.record(ExceptionInfo.create("Failed to get OperatingSystem returning NoOperatingSystem",
                    this, "getInstance", exception));
            operatingSystem = new NoOperatingSystem();
        }

        return operatingSystem;
    }
}
