/*
 * Loop task that steps a game scene. run stamps the scene's timer with the current clock time and
 * updates one frame, logging any failure, while step calls the scene's tick. GameHost uses it once
 * its game is running.
 */
package unnamed;

public final class ThreadedGameLoop extends LoopTask {
    private final Clock timer = Clock.getInstance();
    private final GameScene game;

    public ThreadedGameLoop(GameScene game) {
        this.game = game;
    }

    @Override
    public final void step() throws InterruptedException {
        this.game.tick();
    }

    @Override
    public final void run() {
        try {
            this.game.getTimer().setStartTime(this.timer.now());
            this.game.updateFrame();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
    }
}
