/*
 * Paints a game's layers in order: the game-over screen, the HUD, a static HUD update, then the
 * active screen on top.
 */
package unnamed;

public final class HudUpdater extends Renderable {
    private GameScene game;

    public HudUpdater(GameScene game) {
        this.game = game;
    }

    @Override
    public final void paint(Graphics g) {
        this.game.getGameOverScreen().paint(g);
        this.game.getHudScreen().paint(g);
        GameScene.updateHud();
        this.game.getActiveScreen().paint(g);
    }
}
