package unnamed;

public final class ToggleTask extends NoOpTask {
    private final int interval;
    private GameScene game;

    public ToggleTask(GameScene scene) {
        this.interval = 5000;
        this.game = scene;
    }

    /**
     * Once the game has been interval ms in its state and no key is held, flips between the end
     * result and the high scores, which show the score table. Other states are left alone.
     */
    @Override
    public final void run() {
        if (this.game.getFrameTimer().getElapsed() >= this.interval && this.game.getInput().isIdle()) {
            if (this.game.getState() == GameScene.endResultState) {
                this.game.setState(GameScene.highScoreState);
                this.game.setPauseScreen(this.game.getScorePanel());
            } else if (this.game.getState() == GameScene.highScoreState) {
                this.game.setState(GameScene.endResultState);
                this.game.setPauseScreen(NullRenderer.getInstance());
            }
        }
    }
}
