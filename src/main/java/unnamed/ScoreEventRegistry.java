/*
 * Holds one RemoteScoreSubmitter, created at class load, as the listener that every ScoreBoard's
 * addScore forwards to.
 */
package unnamed;

public final class ScoreEventRegistry {

    private static final ScoreEventListener listener;

    static {
        listener = new RemoteScoreSubmitter();
    }

    public static final ScoreEventListener getListener() {
        return listener;
    }

}
