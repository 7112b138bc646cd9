/*
 * Loop task that drives the host from the LoopRunner. run stamps the host's timer with the clock's
 * current time and runs one gameTick, logging any failure, and step calls the host's tick.
 */
package unnamed;

public final class SyncGameLoop extends LoopTask {
    private final Clock timer = Clock.getInstance();
    private final GameHost host;

    public SyncGameLoop(GameHost host) {
        this.host = host;
    }

    @Override
    public final void step() throws InterruptedException {
        this.host.tick();
    }

    @Override
    public final void run() {
        try {
            this.host.getTimer().setStartTime(this.timer.now());
            this.host.gameTick();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
    }
}
