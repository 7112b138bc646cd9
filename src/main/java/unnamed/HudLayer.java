package unnamed;

/**
 * The HUD of a game, drawn over the play area. It is reset each time the game is built.
 */
public abstract class HudLayer extends Renderable {

    public abstract void reset();
}
