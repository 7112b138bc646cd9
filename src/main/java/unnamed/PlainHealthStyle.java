package unnamed;

/**
 * One step of a health bar drawn as a plain square in the owner's colour, for when no images are
 * used.
 */
public final class PlainHealthStyle extends Drawable {

    private static final int SIZE = 10;

    private final ColorHolder owner;

    public PlainHealthStyle(final ColorHolder owner) {
        this.owner = owner;
    }

    /**
     * A square has one frame, so there is nothing to step.
     */
    @Override
    public final void update() {
    }

    @Override
    public final void draw(final Graphics g, final int x, final int y) {
        g.setColor(this.owner.getColor());
        g.fillRect(x, y, SIZE, SIZE);
    }
}
