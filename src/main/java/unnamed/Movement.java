package unnamed;

/**
 * How far a tank drives in one step. A tank picks up speed while it keeps driving, from its start
 * speed up to its top speed, and starts slow again once it stops.
 */
public final class Movement {

    private static final float START_SPEED = 1.5f;
    private static final float TOP_SPEED = 3.0f;
    private static final float ACCELERATION = 0.25f;

    private float speed = START_SPEED;

    /** Whether a move read the speed in the step under way. */
    private boolean moved;

    /** Whether the step before moved. */
    private boolean movedBefore;

    public Movement() {
    }

    /**
     * A step starts; nothing has moved in it yet.
     */
    public final void begin() {
        this.moved = false;
    }

    /**
     * The step ends: a tank that moved in it and in the step before goes faster, one that did not
     * move is back at its start speed.
     */
    public final void end() {
        if (this.moved) {
            if (this.movedBefore && this.speed < TOP_SPEED) {
                this.speed = Math.min(TOP_SPEED, this.speed + ACCELERATION);
            }
        } else {
            this.speed = START_SPEED;
        }
        this.movedBefore = this.moved;
    }

    /**
     * The pixels to move in this step; asking for it counts as moving.
     */
    public final float getSpeed() {
        this.moved = true;
        return this.speed;
    }
}
