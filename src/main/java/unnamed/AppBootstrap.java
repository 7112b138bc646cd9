package unnamed;

/**
 * Start-up of the app process. initialize names the app (its AppVersion); the first app named
 * stays, since the activity and the game midlet both initialize. start, which the activity calls,
 * opens the stats log with the app that started. The app's ad settings are kept here.
 */
public final class AppBootstrap {

    private static final AppBootstrap INSTANCE = new AppBootstrap();

    private final AdSettings settings = new AdSettings();

    private AppVersion app;
    private boolean started;

    private AppBootstrap() {
    }

    public static AppBootstrap getInstance() {
        return INSTANCE;
    }

    public final synchronized AppBootstrap initialize(final AppVersion app) {
        if (this.app == null) {
            this.app = app;
        }
        return this;
    }

    public final AdSettings getSettings() {
        return this.settings;
    }

    /**
     * Once per process; the stats log is printed when the midlet is destroyed.
     */
    public final synchronized void start() {
        if (!this.started) {
            this.started = true;
            StatsLog.getInstance().append("Started: " + this.app.getName() + " " + this.app.getVersion() + "\n");
        }
    }
}
