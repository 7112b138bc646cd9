package unnamed;

/**
 * Hears the score of a tank change. This one does nothing with it; ScoreTierListener pays rewards.
 */
public class ListenerBase {

    private static final ListenerBase INSTANCE = new ListenerBase();

    protected ListenerBase() {
    }

    public static ListenerBase getInstance() {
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
