package unnamed;

/**
 * Game states.
 */
public final class GameMode {

    private static final GameMode INSTANCE = new GameMode();

    private GameMode() {
    }

    public static GameMode getInstance() {
        return INSTANCE;
    }
    /** First screen. */
    public final int MAIN_SCREEN = 0;

    /** Lobby. */
    public final int LOBBY = 1;

    /** Waiting room. */
    public final int WAITING_ROOM = 2;

    /** In game. */
    public final int IN_GAME = 3;

    /**
     * Indexed by mode value, so the order must match the constants 0 to 3. Any other value makes
     * getModeName throw ArrayIndexOutOfBoundsException.
     */
    public final String[] modeNames = new String[]{
            "Main Screen",
            "Lobby",
            "Waiting Room",
            "In Game",
    };

    /**
     * Returns the name of the given mode.
     *
     * @param mode mode
     * @return name of mode
     */
    public final String getModeName(int mode) {
        return modeNames[mode];
    }
}
