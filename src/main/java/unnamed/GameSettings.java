package unnamed;

/**
 * The settings of one session: its mode, difficulty, track and level. Scores are kept per mode and
 * difficulty, so toString, the score-board key, leaves track and level out, and settings with equal
 * keys are equal. getInstance() gives the defaults that new sessions start from.
 */
public final class GameSettings {

    // What a computer tank's sprite is built with; the player's tank gets twice as much.
    private static final int BASE_SPEED = 100;

    private static final GameSettings INSTANCE =
            new GameSettings(GameModes.getInstance().play, Defaults.DEFAULT_MODEL, 1, 1);

    // Public because feature checks read it directly.
    public final Feature mode;
    private final int difficulty;
    private final int trackId;
    private int level;

    /**
     * trackId picks the track (TrackFactory), level the one the session starts on. A score key
     * passes 0 for both, since only mode and difficulty count there.
     */
    public GameSettings(final Feature mode, final int difficulty, final int trackId,
            final int level) {
        this.mode = mode;
        this.difficulty = difficulty;
        this.trackId = trackId;
        this.level = level;
    }

    public static GameSettings getInstance() {
        return INSTANCE;
    }

    public final Feature getMode() {
        return this.mode;
    }

    public final int getDifficulty() {
        return this.difficulty;
    }

    public final int getTrackId() {
        return this.trackId;
    }

    public final synchronized int getLevel() {
        return this.level;
    }

    /**
     * Taken as given: a restart goes back to 1, a saved game restores its own level.
     */
    public final synchronized void setLevel(final int level) {
        this.level = level;
    }

    public final synchronized void levelUp() {
        this.level++;
    }

    /**
     * Levels start at 1, so there is none below it.
     */
    public final synchronized void levelDown() {
        if (this.level > 1) {
            this.level--;
        }
    }

    public final int getBaseSpeed() {
        return BASE_SPEED;
    }

    /**
     * The health bars are drawn from the "Health Resource" images that GameAnimations registers,
     * where that set loads (the OpenGL path); elsewhere they are plain.
     */
    public final boolean useImages() {
        return new GameAnimations().isReady();
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof GameSettings)) {
            return false;
        }
        final GameSettings settings = (GameSettings) other;
        return this.mode == settings.mode && this.difficulty == settings.difficulty;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() * 31 + this.difficulty;
    }

    /**
     * For example "Play 10".
     */
    @Override
    public final String toString() {
        return this.mode + " " + this.difficulty;
    }
}
