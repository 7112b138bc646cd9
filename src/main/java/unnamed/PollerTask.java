package unnamed;

/**
 * A loop that runs on a thread of its own. It is given that thread before the thread starts, so it
 * can tell its own thread from others, and setRunning(false) asks it to end.
 */
public interface PollerTask extends Runnable {

    void setThread(Thread thread);

    void setRunning(boolean running);
}
