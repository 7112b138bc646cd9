package unnamed;

/**
 * Follows the life of a game session for the game statistics: each step is written to the stats
 * log, which the debug text shows.
 */
public final class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public final void onCreate() {
        this.record("Session Created");
    }

    public final void onStart() {
        this.record("Session Started");
    }

    public final void onLoopStart() {
        this.record("Game Loop Started");
    }

    public final void onStateChange(final GameState state, final Feature mode) {
        this.record("Game State: " + state + " Mode: " + mode);
    }

    public final void onLeaveGameplay() {
        this.record("Left Gameplay");
    }

    public final void onFinish() {
        this.record("Session Finished");
    }

    private void record(final String text) {
        StatsLog.getInstance().append(text + "\n");
    }
}
