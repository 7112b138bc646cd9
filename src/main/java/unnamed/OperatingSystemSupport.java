package unnamed;

/**
 * Tells whether the JVM is Android's, for platforms whose os.name is not plain "Linux".
 */
public final class OperatingSystemSupport {

    private static final OperatingSystemSupport INSTANCE = new OperatingSystemSupport();

    private final boolean android;

    private OperatingSystemSupport() {
        // Android's runtime names itself "Dalvik" (ART keeps the name) and its vendor "The Android
        // Project"; a desktop JVM gives neither.
        final String vm = System.getProperty("java.vm.name");
        final String vendor = System.getProperty("java.vendor");
        this.android = (vm != null && vm.indexOf("Dalvik") >= 0)
                || (vendor != null && vendor.indexOf("Android") >= 0);
    }

    public static OperatingSystemSupport getInstance() {
        return INSTANCE;
    }

    public final boolean isAndroid() {
        return this.android;
    }
}
