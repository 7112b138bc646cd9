package unnamed;

public final class ToggleTask extends NoOpTask {
    private final int interval;
    private GameScene game;

    public ToggleTask(GameScene scene) {
        this.interval = 5000;
        this.game = scene;
    }

    /**
     * Flips between normal and demo mode only when the game has started and input is idle. Demo
     * mode uses the demo renderer; normal uses none. Other modes are left alone.
     */
    @Override
    public final void run() {
        if (this.game.isStarted() && this.game.getInput().isIdle()) {
            if (this.game.getMode() == GameScene.MODE_NORMAL) {
                this.game.setMode(GameScene.MODE_DEMO);
                this.game.setRenderer(this.game.getDemoRenderer());
            } else if (this.game.getMode() == GameScene.MODE_DEMO) {
                this.game.setMode(GameScene.MODE_NORMAL);
                this.game.setRenderer(NullRenderer.getInstance());
            }
        }
    }
}
