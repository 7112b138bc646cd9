package unnamed;

/**
 * Draws the floating sprites (pickups and the like) that registered here, while they are visible,
 * over what is drawn before. Each draw leaves the given colour set for what is drawn next.
 */
public final class SpriteRenderer {

    private static final SpriteRenderer INSTANCE = new SpriteRenderer();

    private final ObjectList sprites = new ObjectList();

    private SpriteRenderer() {
    }

    public static SpriteRenderer getInstance() {
        return INSTANCE;
    }

    /**
     * Only floating sprites (screen elements) register. A sprite registers again each time it
     * shows, so one that is already here is not added twice.
     */
    public final void register(final Object sprite) {
        synchronized (this.sprites) {
            if (!this.sprites.contains(sprite)) {
                this.sprites.add(sprite);
            }
        }
    }

    /**
     * Forgets the sprites of the world before, as a new world places its own.
     */
    public final void clear() {
        synchronized (this.sprites) {
            this.sprites.clear();
        }
    }

    public final void prepare(final Graphics g, final Color color) {
        g.setColor(color);
    }

    /**
     * Draws the visible sprites, in the order they registered.
     */
    public final void draw(final Graphics g, final Color color) {
        this.prepare(g, color);
        final Object[] all = this.sprites.toArray();
        for (int i = 0; i < all.length; i++) {
            final ScreenElement sprite = (ScreenElement) all[i];
            if (sprite.isVisible()) {
                sprite.paint(g);
            }
        }
        // The sprites may set colours of their own.
        this.prepare(g, color);
    }
}
