package unnamed;

/**
 * A sprite drawn at a fixed spot: the origin of its area within its parent's position.
 */
public abstract class SpriteBase {

    protected int posX;
    protected int posY;
    protected int anchor;

    protected SpriteBase(final Rectangle area, final Position parent) {
        this.posX = parent.getX() + area.getOrigin().getX();
        this.posY = parent.getY() + area.getOrigin().getY();
        this.anchor = DrawFlags.defaultFlags;
    }

    public abstract void paint(Graphics g);

    /** Draws with the sprite's anchor. */
    public abstract void paintWithAnchor(Graphics g);
}
