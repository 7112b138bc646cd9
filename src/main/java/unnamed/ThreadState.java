package unnamed;

/**
 * Tells a game thread whether it has been asked to stop, which is done by interrupting it.
 */
public final class ThreadState {

    private static final ThreadState INSTANCE = new ThreadState();

    private ThreadState() {
    }

    public static ThreadState getInstance() {
        return INSTANCE;
    }

    public boolean isStopRequested() {
        return Thread.currentThread().isInterrupted();
    }
}
