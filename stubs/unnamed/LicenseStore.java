package unnamed;

/**
 * Stand-in for the licence library's licence store (outside code that cannot be had). The real
 * store reads the licences the app holds; this one holds none. init reads nothing, and nothing
 * here ever reports the app licensed.
 */
public final class LicenseStore {

    private static final LicenseStore INSTANCE = new LicenseStore();

    private LicenseStore() {
    }

    public static LicenseStore getInstance() {
        return INSTANCE;
    }

    /**
     * Without the library there is no licence to load from the given path, so the store stays
     * empty: the app is unlicensed.
     */
    public final void init(final String path) {
        Logger.log("No licence library: no licence loaded from \"" + path + "\"", this, "init");
    }
}
