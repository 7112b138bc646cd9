package unnamed;

/**
 * Holds the app's configuration number, which BaseGameMidlet sets when the midlet is built.
 */
public final class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private int configuration;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public final void configure(int configuration) {
        this.configuration = configuration;
        Logger.log("Configuration: " + configuration, this, "configure");
    }
}
