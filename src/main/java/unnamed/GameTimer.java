package unnamed;

/**
 * The frame timer of a loop: the frame interval in milliseconds and when the current frame
 * started, so the loop can sleep out the rest of the frame.
 */
public final class GameTimer {

    private int interval;

    private long startTime;

    public GameTimer(int interval) {
        this.interval = interval;
        reset();
    }

    /**
     * @param interval the frame interval in milliseconds
     */
    public void setRate(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return this.interval;
    }

    public long getElapsed() {
        return getElapsed(Clock.getInstance().now());
    }

    public long getElapsed(long now) {
        return now - this.startTime;
    }

    /**
     * The current frame starts now.
     */
    public void reset() {
        this.startTime = Clock.getInstance().now();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Moves the frame start on by one interval, which keeps a steady frame rhythm. A frame that
     * starts a whole interval late starts at now instead, so the loop does not race to catch up.
     */
    public void advance(long now) {
        this.startTime += this.interval;
        if (now - this.startTime >= this.interval) {
            this.startTime = now;
        }
    }
}
