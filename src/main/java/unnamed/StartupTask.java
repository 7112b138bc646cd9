/*
 * Loads a game on its own thread: it stops the current game, loads a new one and starts its
 * thread. It keeps a synchronized running flag that the host checks. The flag is cleared on
 * success and on failure, so a failed load does not leave the host seeing one still in progress.
 */
package unnamed;

public final class StartupTask implements PollerTask {
    private boolean running;
    private final GameHost host;

    public StartupTask(GameHost host) {
        this.host = host;
    }

    @Override
    public final void setThread(Thread thread) {
    }

    @Override
    public final synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public final synchronized boolean isRunning() {
        return this.running;
    }

    @Override
    public final void run() {
        try {
            setRunning(true);
            this.host.stopGame();
            this.host.loadGame();
            this.host.startThread();
            setRunning(false);
        } catch (Exception e) {
            setRunning(false);
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
    }
}
