package unnamed;

/**
 * Thread helpers.
 */
public final class ThreadUtil {

    private static final ThreadUtil INSTANCE = new ThreadUtil();

    private ThreadUtil() {
    }

    public static ThreadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Waits for the thread to end. A null thread (none was started) or the caller's own thread,
     * which could never end while waiting, is not waited for.
     */
    public static void join(Thread thread) throws InterruptedException {
        if (thread != null && thread != Thread.currentThread()) {
            thread.join();
        }
    }
}
