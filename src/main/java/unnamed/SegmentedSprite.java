package unnamed;

/**
 * Draws one image for each remaining life, 16 pixels apart.
 */
public final class SegmentedSprite extends BaseSprite implements Paintable {

    private final Lives segments;
    private int[] positions;
    private final Drawable segmentImage;

    public SegmentedSprite(Drawable render, Lives segmentCounter) {
        super(1, segmentCounter.getMaxLives() * 16);
        this.segments = segmentCounter;
        // Has one slot for each possible life, so getLives() must not exceed getMaxLives().
        this.positions = new int[this.segments.getMaxLives()];

        this.updatePositions();

        this.segmentImage = render;
    }

    /**
     * For example, maxLives 3 at x = 4 gives positions 4, 20 and 36.
     */
    private final void  updatePositions() {

        if(this.positions != null) {
            short n = this.segments.getMaxLives();

            for(int i = 0; i < n; i++) {
                this.positions[i] = this.getX() + i * 16;
            }
        }

    }

    @Override
    public final void  paint(Graphics g) {

        for(short i = this.segments.getLives(); --i >= 0;) {
            this.segmentImage.draw(g, this.positions[i], this.getY());
        }

    }

    /**
     * Margins can move x, so the cached positions are recomputed afterwards.
     */
    @Override
    public final void  setMargins(Margins margins) {
        super.setMargins(margins);

        this.updatePositions();
    }
    
    public final Lives  getSegments() {
        return this.segments;
    }

    @Override
    public final void  renderOverlay(Graphics g) {

    }
}
