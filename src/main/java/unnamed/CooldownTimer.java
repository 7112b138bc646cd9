package unnamed;

/**
 * Answers true at most once per period, for actions such as firing or a move sound. The first ask
 * is ready; each true answer re-arms it for a full period from the time given.
 */
public final class CooldownTimer {

    private final long period;

    private long readyTime = Long.MIN_VALUE;

    public CooldownTimer(long period) {
        this.period = period;
    }

    /**
     * @param now the current time in milliseconds, from Clock or FrameTimer
     */
    public boolean isReady(long now) {
        if (now < this.readyTime) {
            return false;
        }
        this.readyTime = now + this.period;
        return true;
    }
}
