package unnamed;

/**
 * Draws a name in the text colour, its top left at the point.
 */
public final class NameWidget extends Widget {

    private final String name;

    public NameWidget(final String name) {
        this.name = name;
    }

    @Override
    public final void draw(final Graphics g, final int x, final int y) {
        g.setColor(ColorPalette.getInstance().textColor);
        g.drawString(this.name, x, y, DrawFlags.defaultFlags);
    }
}
