package unnamed;

public final class OperatingSystemProvider {
    private static final OperatingSystemProvider instance = new OperatingSystemProvider();

    private OperatingSystemProvider() {
    }

    public static OperatingSystemProvider getInstance() {
        return instance;
    }

    /**
     * Linux by name, or any other name when Android support reports true, gives the system's
     * OperatingSystemInfo. Anything else, including a missing os.name, is recorded and still yields
     * one, whose missing properties read as empty, so null is never returned.
     */
    public final OperatingSystem getOperatingSystem() {
        OperatingSystemInfo operatingSystem;
        try {
            final String osname = System.getProperty("os.name");
            if (osname.compareTo("Linux") == 0) {
                operatingSystem = new OperatingSystemInfo();
            } else {
                if (!OperatingSystemSupport.getInstance().isAndroid()) {
                    throw new Exception("Specific Android OS Not Supported: " + osname);
                }

                operatingSystem = new OperatingSystemInfo();
            }
        } catch (Exception exception) {
            ConfigStore.record(ExceptionInfo.create("Failed to get OperatingSystem returning NoOperatingSystem",
                    this, "getInstance", exception));
            operatingSystem = new OperatingSystemInfo();
        }

        return operatingSystem;
    }
}
