/*
 * Runnable task that resets GameScene at class level each time it runs, whichever scene it was
 * built with.
 */
package unnamed;

public final class ResetTask extends NoOpTask {
    private GameScene game;

    public ResetTask(GameScene game) {
        this.game = game;
    }

    /**
     * Resets through the static GameScene.resetStatic.
     */
    @Override
    public final void run() {
        GameScene.resetStatic();
    }
}
