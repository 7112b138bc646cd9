/*
 * Paint layer that draws a whole game scene by delegating to its drawGame method.
 */
package unnamed;

public final class StateUpdater extends Renderable {
    private GameScene game;

    public StateUpdater(GameScene game) {
        this.game = game;
    }

    @Override
    public final void paint(Graphics g) {
        this.game.drawGame(g);
    }
}
