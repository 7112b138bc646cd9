/*
 * Holds one RemoteScoreFetcher, made at class load, as the listener that each new ScoreBoard
 * notifies from its constructor.
 */
package unnamed;

public final class ScoreListenerRegistry {

    private static final ScoreBoardListener listener;

    static {
        listener = new RemoteScoreFetcher();
    }

    public static final ScoreBoardListener getListener() {
        return listener;
    }

}
