package unnamed;

/**
 * The app-wide services the midlet starts and stops with its lifecycle: storage, that is the saved
 * games and their autosave.
 */
public final class Services {

    private static final Services INSTANCE = new Services();

    private Services() {
    }

    public static Services getInstance() {
        return INSTANCE;
    }

    public final SaveSlots getStorage() {
        return SaveSlots.getSaves();
    }
}
