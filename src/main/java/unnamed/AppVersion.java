package unnamed;

/**
 * The application's name and version, as AppInfo gives them. High-score boards are owned by it,
 * so the score server can tell which game and build a request comes from.
 */
public final class AppVersion {

    private final String name;
    private final String version;

    public AppVersion(final String name, final String version) {
        this.name = name;
        this.version = version;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
}
