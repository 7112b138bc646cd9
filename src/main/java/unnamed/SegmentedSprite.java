/*
 * Draws one life icon for each remaining life in a row, 16 pixels apart. Slot positions are
 * computed from the sprite's x for the maximum life count and computed again when margins change.
 */
package unnamed;

public final class SegmentedSprite extends BaseSprite implements Paintable {

    private final Lives lives;
    private int[] positions;
    private final Drawable lifeIcon;

    public SegmentedSprite(Drawable icon, Lives lives) {
        super(1, lives.getMaxLives() * 16);
        this.lives = lives;
        this.positions = new int[this.lives.getMaxLives()];

        this.updatePositions();

        this.lifeIcon = icon;
    }

    private final void  updatePositions() {

        if(this.positions != null) {
            short n = this.lives.getMaxLives();

            for(int i = 0; i < n; i++) {
                this.positions[i] = this.getX() + i * 16;
            }
        }

    }

    @Override
    public final void  paint(Graphics g) {

        // Counts down from the current lives, so 3 lives draw slots 2, 1 and 0.
        for(short i = this.lives.getLives(); --i >= 0;) {
            this.lifeIcon.draw(g, this.positions[i], this.getY());
        }

    }

    @Override
    public final void  setMargins(Margins margins) {
        super.setMargins(margins);

        // New margins can move x, so the slot positions are rebuilt afterwards.
        this.updatePositions();
    }
    
    public final Lives  getLives() {
        return this.lives;
    }

    @Override
    public final void  renderOverlay(Graphics g) {

    }
}
