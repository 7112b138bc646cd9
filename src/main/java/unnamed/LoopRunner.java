package unnamed;

/**
 * Drives one LoopTask on a thread of its own: each pass runs the task, then steps it, until stop.
 * A task set while it runs takes over from the next pass.
 */
public final class LoopRunner implements Runnable {

    private static final LoopRunner INSTANCE = new LoopRunner();

    private volatile LoopTask task = LoopTask.idle();

    private Thread thread;

    private LoopRunner() {
    }

    public static LoopRunner getInstance() {
        return INSTANCE;
    }

    public void setTask(LoopTask task) {
        this.task = task;
    }

    /**
     * Starts the driver thread unless one already runs.
     */
    public synchronized void start() {
        if (this.thread == null) {
            this.thread = new Thread(this, "LoopRunner");
            this.thread.start();
        }
    }

    public void start(LoopTask task) {
        setTask(task);
        start();
    }

    public void stop() {
        Thread driver;
        synchronized (this) {
            driver = this.thread;
            this.thread = null;
        }
        // Wakes a step that sleeps out its frame. Called from the driver itself, the pass ends
        // normally.
        if (driver != null && driver != Thread.currentThread()) {
            driver.interrupt();
        }
    }

    /**
     * Waits until no driver thread runs.
     */
    void join() throws InterruptedException {
        Thread driver;
        while ((driver = current()) != null && driver != Thread.currentThread()) {
            driver.join();
        }
    }

    private synchronized Thread current() {
        return this.thread;
    }

    @Override
    public void run() {
        Thread self = Thread.currentThread();
        try {
            while (current() == self) {
                LoopTask pass = this.task;
                pass.run();
                pass.step();
                Thread.yield();
            }
        } catch (InterruptedException e) {
            // stop interrupted a step, so the loop ends.
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.describe("Exception", this, "run", e));
        } finally {
            synchronized (this) {
                if (this.thread == self) {
                    this.thread = null;
                }
            }
        }
    }
}
