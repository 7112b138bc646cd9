package unnamed;

/**
 * The backdrop drawn first each frame: the whole surface in one colour, which the session can
 * change.
 */
public final class BackdropRenderer {

    private Color color;

    private BackdropRenderer(final Color color) {
        this.color = color;
    }

    public static BackdropRenderer create(final Color color) {
        return new BackdropRenderer(color);
    }

    public final void configure(final Color color) {
        this.color = color;
    }

    public final void paint(final Graphics g) {
        g.setColor(this.color);
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
    }
}
