package unnamed;

/**
 * Puts the game's menu commands back in place, the same set that init gives it.
 */
public final class MenuCommandTask extends NoOpTask {

    private final GameScene game;

    public MenuCommandTask(GameScene game) {
        this.game = game;
    }

    @Override
    public final void run() {
        this.game.clearCommands();
        this.game.applyGameSettings();
    }
}
