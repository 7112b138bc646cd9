/*
 * Loop task whose step advances the game's components and logs any failure instead of throwing it;
 * run does nothing, so it acts only through step.
 */
package unnamed;

public final class GameStepTask extends LoopTask {
    private final GameScene game;

    public GameStepTask(GameScene game) {
        this.game = game;
    }

    @Override
    public final void step() {
        try {
            this.game.stepComponents();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
    }

    @Override
    public final void run() {
    }
}
