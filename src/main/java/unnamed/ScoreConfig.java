package unnamed;

/**
 * How an effect scores: points are the time it had left when it struck, times the multiplier.
 */
public final class ScoreConfig {

    private static final ScoreConfig INSTANCE = new ScoreConfig();

    private static final int MULTIPLIER = 1;

    private ScoreConfig() {
    }

    public static ScoreConfig getInstance() {
        return INSTANCE;
    }

    public final int getMultiplier() {
        return MULTIPLIER;
    }
}
