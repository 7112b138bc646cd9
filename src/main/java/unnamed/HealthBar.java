package unnamed;

/**
 * Shows a value as a row of icons, one for every step of the value. A low value can blink instead.
 */
public final class HealthBar extends BaseSprite implements Recalculable,
        Paintable {

    int visibleCount;
    private final Clock timer;
    private Blink currentBlink;
    private final Blink fullBlink;
    private final Blink mediumBlink;
    private final Blink lowBlink;
    protected Drawable sprite;
    protected TankHealth source;
    private int step;
    private int[] positions;

    public HealthBar(Drawable sprite, TankHealth source) {
        super(0, source.getMax() * 16);
        this.timer = Clock.getInstance();
        this.currentBlink = Blink.NONE;
        this.fullBlink = new Blink(1280);
        this.mediumBlink = new Blink(640);
        this.lowBlink = new Blink(320);
        this.sprite = sprite;
        this.source = source;
        this.source.addListener(this);
        // For example, a max of 30 gives a step of 6, so a value of 20 shows 3 icons.
        this.step = this.source.getMax() / 6 + 1;
        this.recalculate();
        // 30 slots, 16 pixels apart. Where the value stays at or below max, at most 5 icons are
        // visible.
        this.positions = new int[30];

        if(this.positions != null) {
            for(int i = 0; i < this.positions.length; i++) {
                this.positions[i] = this.getX() + i * 16;
            }
        }

    }

    @Override
    public final void paint(Graphics g) {
        for(int i = 0; i < this.visibleCount; i++) {
            // The blink chosen in recalculate decides on which elapsed times the icon is drawn.
            if(this.currentBlink.isShownAt(this.timer.getElapsed())) {
                this.sprite.draw(g, this.positions[i], this.getY());
            }

        }

    }

    @Override
    public final void renderOverlay(Graphics g) {

    }

    @Override
    public final void recalculate() {
        this.visibleCount = this.source.getValue() / this.step;

        this.currentBlink = Blink.NONE;
        // When one icon or fewer remain and the source is flashing, the blink is picked by how far
        // the value falls below one step. With step 6, a value of 1 picks full, 3 picks medium and
        // 5 picks low.
        if(this.visibleCount <= 1 && this.source.isFlashing()) {
            this.visibleCount = 1;
            if(this.step - this.source.getValue() > (this.step << 1) / 3) {
                this.currentBlink = this.fullBlink;
            }
            else if(this.step - this.source.getValue() > this.step / 3) {
                this.currentBlink = this.mediumBlink;
            }
            else {
                this.currentBlink = this.lowBlink;
            }
        }
    }

}
