/*
 * Scene view that drives a Sprite. update advances the sprite, render moves the given actor to the
 * sprite's x and y, and setTarget records a position and asks the sprite to move there.
 */
package unnamed;

public class SceneView extends SceneViewBase {
    private final Clock clock;
    private Position position;
    private Sprite sprite;

    public SceneView() {
        super();
        this.clock = Clock.getInstance();
        // New views start at the origin Position shared through SceneViewBase, so they all
        // reference one object until setTarget replaces it.
        this.position = SceneViewBase.origin;
        this.sprite = new Sprite();
    }

    @Override
    public final void update() {
        this.sprite.update();
    }

    @Override
    public final void render(Actor component) {
        // Placement uses the sprite's coordinates, not the stored position field.
        int x = this.sprite.getX();
        int y = this.sprite.getY();
        component.setLocation(x, y);
    }

    public final void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    protected final void setPosition(Position position) {
        this.position = position;
    }

    @Override
    public final void setTarget(short direction, Position target) {
        // The position is recorded first; the direction is mapped through DirectionSet for the
        // sprite's move.
        this.setPosition(target);
        this.sprite.moveTo(target, DirectionSet.get(direction));
    }
}
