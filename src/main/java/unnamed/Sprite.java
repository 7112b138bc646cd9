package unnamed;

/**
 * A point that moves along its heading, one pixel per update. It starts at the origin and still.
 */
public final class Sprite {

    private double x;
    private double y;
    private double stepX;
    private double stepY;

    /**
     * Puts the sprite at the target, heading in degrees (DirectionSet).
     */
    public final void moveTo(final Position target, final short heading) {
        this.x = target.getX();
        this.y = target.getY();
        this.stepX = DirectionSet.dx(heading);
        this.stepY = DirectionSet.dy(heading);
    }

    public final void update() {
        this.x += this.stepX;
        this.y += this.stepY;
    }

    /** To the nearest pixel. */
    public final int getX() {
        return (int) Math.round(this.x);
    }

    public final int getY() {
        return (int) Math.round(this.y);
    }
}
