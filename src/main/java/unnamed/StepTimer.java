package unnamed;

/**
 * Profiling stopwatch of a render step: each record notes the time since the one before, that is
 * how long one frame of the step took.
 */
public final class StepTimer {

    private long lastTime = -1L;

    private long lastInterval;

    public void record() {
        long now = Clock.getInstance().now();
        if (this.lastTime >= 0L) {
            this.lastInterval = now - this.lastTime;
        }
        this.lastTime = now;
    }
}
