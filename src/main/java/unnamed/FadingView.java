package unnamed;

/**
 * The view of a shot: from its start it flies along its heading at a steady speed, one move per
 * update of its actor, until its duration is over or it is stopped. It fades out over the fade
 * range (milliseconds since the start): past the end of the range it is no longer shown.
 */
public final class FadingView extends SceneViewBase implements SceneNode {

    /** Pixels a shot flies per move. */
    private static final double SPEED = 6.0;

    private final Duration duration;
    private final IntRange fade;

    private double x;
    private double y;
    private short heading;
    private long startTime;
    private boolean stopped;

    public FadingView(final Duration duration, final IntRange fade) {
        this.duration = duration;
        this.fade = fade;
    }

    /**
     * A new flight from the target along the heading (degrees, see DirectionSet).
     */
    @Override
    public final void setTarget(final short direction, final Position target) {
        this.x = target.getX();
        this.y = target.getY();
        this.heading = DirectionSet.get(direction);
        this.startTime = Clock.getInstance().now();
        this.stopped = false;
    }

    /**
     * The shot stops where it is, as when it bursts.
     */
    @Override
    public final void update() {
        this.stopped = true;
    }

    /**
     * One move of the shot, which puts its actor at the new place.
     */
    @Override
    public final void render(final Actor component) {
        final long elapsed = Clock.getInstance().now() - this.startTime;
        if (!this.stopped && elapsed <= this.duration.getMillis()) {
            this.x += DirectionSet.dx(this.heading) * SPEED;
            this.y += DirectionSet.dy(this.heading) * SPEED;
        }
        component.setVisible(elapsed <= this.fade.getEnd());
        component.setLocation((int) Math.round(this.x), (int) Math.round(this.y));
    }

    @Override
    public final short getAngle() {
        return this.heading;
    }

    @Override
    public final void setAngle(final short angle) {
        this.heading = DirectionSet.get(angle);
    }

    /**
     * A shot has no barrel: its muzzle is its own place.
     */
    @Override
    public final Muzzle getMuzzle() {
        return new Muzzle(this.heading, 0);
    }
}
