package unnamed;

/**
 * A HUD element held in one corner of the display: 0 top left, 1 top right, 2 bottom left,
 * 3 bottom right. It is placed again when its margins change and when the display does.
 */
public abstract class BaseSprite {

    /** The height of a row of 16-pixel icons. */
    private static final int ICON_ROW = 16;

    private final int corner;
    private final int width;
    private final int height;
    private final Color color;
    private Margins margins = new Margins(2, 2, 2, 2);
    private int x;
    private int y;

    /**
     * A row of icons of the given width.
     */
    protected BaseSprite(final int corner, final int width) {
        this(corner, ICON_ROW, width, ColorPalette.getInstance().textColor);
    }

    protected BaseSprite(final int corner, final int height, final int width, final Color color) {
        this.corner = corner;
        this.height = height;
        this.width = width;
        this.color = color;
        this.place();
    }

    private void place() {
        final ScreenInfo screen = ScreenInfo.getInstance();
        // Odd corners are on the right, the last two at the bottom.
        if ((this.corner & 1) == 0) {
            this.x = this.margins.getLeft();
        } else {
            this.x = screen.getWidth() - this.width - this.margins.getRight();
        }
        if (this.corner < 2) {
            this.y = this.margins.getTop();
        } else {
            this.y = screen.getHeight() - this.height - this.margins.getBottom();
        }
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public void setMargins(final Margins margins) {
        this.margins = margins;
        this.place();
    }

    /**
     * The display changed size: the element is placed again through setMargins, so a subclass
     * that keeps positions from x updates them there.
     */
    public final void onEvent(final DisplayChangeEvent event) {
        this.setMargins(this.margins);
    }

    public final int getCharWidth() {
        return TextMetrics.getInstance().charWidth;
    }

    /**
     * Draws a label and the current frame of its value just after it, totalWidth being the
     * label's width.
     */
    protected final void drawChars(final Graphics g, final char[] label, final int labelLength,
            final char[] frame, final int frameLength, final int totalWidth) {
        g.setColor(this.color);
        g.drawChars(label, labelLength, this.x, this.y);
        g.drawChars(frame, frameLength, this.x + totalWidth, this.y);
    }
}
