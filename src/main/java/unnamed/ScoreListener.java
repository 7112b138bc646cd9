package unnamed;

/**
 * Hears the score of a tank change. This one does nothing with it; ScoreTierListener pays rewards.
 */
public class ScoreListener {

    private static final ScoreListener INSTANCE = new ScoreListener();

    protected ScoreListener() {
    }

    public static ScoreListener getInstance() {
        return INSTANCE;
    }

    public void onScoreChanged(final int score) {
    }

    /**
     * Listeners with a lower number hear first.
     */
    public int getPriority() {
        return 0;
    }
}
