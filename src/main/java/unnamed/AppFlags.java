package unnamed;

/**
 * App-wide on/off values read once by their users.
 */
public final class AppFlags {

    private static final AppFlags INSTANCE = new AppFlags();

    // Status messages reach the player.
    public final Boolean notificationsEnabled = Boolean.TRUE;

    public static AppFlags getInstance() {
        return INSTANCE;
    }
}
