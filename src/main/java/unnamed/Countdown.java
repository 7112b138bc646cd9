package unnamed;

/**
 * Expires once its delay has passed since it was last started. Reporting the expiry starts it over,
 * so a caller that polls it every frame sees one expiry per delay.
 */
public final class Countdown {

    private int delay;

    private long startTime;

    public Countdown(int delay) {
        this.delay = delay;
        restart();
    }

    public boolean isExpired() {
        long now = Clock.getInstance().now();
        if (now - this.startTime < this.delay) {
            return false;
        }
        this.startTime = now;
        return true;
    }

    public void restart() {
        this.startTime = Clock.getInstance().now();
    }

    /**
     * Takes effect at the next isExpired; 0 makes the countdown expire at once.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }
}
