package unnamed;

/**
 * One step of a health bar drawn as the health icon (the "Health Resource").
 */
public final class ImageHealthStyle extends Drawable {

    private final ColorHolder owner;
    private final Drawable icon;

    public ImageHealthStyle(final ColorHolder owner) {
        this.owner = owner;
        this.icon = TextureManager.getInstance().load("Health Resource").build();
    }

    @Override
    public final void update() {
        this.icon.update();
    }

    /**
     * The icon over a mark in the owner's colour, so bars of different tanks tell apart.
     */
    @Override
    public final void draw(final Graphics g, final int x, final int y) {
        g.setColor(this.owner.getColor());
        g.fillRect(x, y + 10, 10, 2);
        this.icon.draw(g, x, y);
    }
}
