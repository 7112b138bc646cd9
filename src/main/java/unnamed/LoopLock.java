package unnamed;

/**
 * Keeps one game loop running at a time. begin waits while the LoopRunner drives a loop, so a game
 * thread that handed its loop to the runner lives as long as that loop, and a loop of its own
 * starts only after a driven one has ended.
 */
public final class LoopLock {

    private static final LoopLock INSTANCE = new LoopLock();

    private LoopLock() {
    }

    public static LoopLock getInstance() {
        return INSTANCE;
    }

    public void begin() throws InterruptedException {
        LoopRunner.getInstance().join();
    }
}
