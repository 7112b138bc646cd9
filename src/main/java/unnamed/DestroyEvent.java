package unnamed;

/**
 * An actor has left the game it was in: a destroyed tank, or a spent shot.
 */
public final class DestroyEvent extends GameEvent {

    private final GameScene scene;

    public DestroyEvent(final Actor source, final GameScene scene) {
        super(source);
        this.scene = scene;
    }

    @Override
    public final Actor getSource() {
        return (Actor) super.getSource();
    }

    public final GameScene getScene() {
        return this.scene;
    }
}
