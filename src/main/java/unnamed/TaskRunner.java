package unnamed;

import java.util.LinkedList;

/**
 * Runs tasks one after another on a worker thread, in the order given, so network and loading
 * work stays off the UI and game threads. The worker starts with the first task and ends when the
 * queue runs dry.
 */
public final class TaskRunner implements Runnable {

    private static final TaskRunner INSTANCE = new TaskRunner();

    private final LinkedList<Runnable> queue = new LinkedList<Runnable>();

    private Thread worker;

    private Runnable current;

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public synchronized void execute(Runnable task) {
        this.queue.add(task);
        if (this.worker == null) {
            this.worker = new Thread(this, "TaskRunner");
            this.worker.start();
        }
    }

    /**
     * True while a task runs or waits.
     */
    public synchronized boolean isBusy() {
        return this.current != null || !this.queue.isEmpty();
    }

    /**
     * Drops the waiting tasks. A task already running finishes, since it may be the one that
     * called stop.
     */
    public synchronized void stop() {
        this.queue.clear();
    }

    private synchronized Runnable next() {
        if (this.queue.isEmpty()) {
            this.current = null;
            this.worker = null;
        } else {
            this.current = this.queue.removeFirst();
        }
        return this.current;
    }

    @Override
    public void run() {
        Runnable task;
        while ((task = next()) != null) {
            try {
                task.run();
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.describe("Exception", this, "run", e));
            }
        }
    }
}
