package unnamed;

/**
 * The game's per-step task while the HUD is on: it brings the HUD up to date, outside the paint.
 */
public final class BackgroundTask extends NoOpTask {

    private final GameScene game;

    public BackgroundTask(GameScene game) {
        this.game = game;
    }

    @Override
    public final void run() {
        GameScene.updateHud();
    }
}
