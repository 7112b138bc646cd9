package unnamed;

/**
 * Ticks once per period from the time it was started: tick answers whether a tick fell due since
 * the last one. A stopped ticker never ticks.
 */
public final class Ticker {

    /**
     * The game's ticker counts game seconds; the animation ticker runs at ten ticks a second.
     */
    private static final Ticker GAME = new Ticker(1000);
    private static final Ticker ANIMATION = new Ticker(100);

    private final int period;

    private long nextTime;

    private boolean running;

    public Ticker(int period) {
        this.period = period;
    }

    public static Ticker getGameTicker() {
        return GAME;
    }

    public static Ticker getAnimationTicker() {
        return ANIMATION;
    }

    public synchronized void start(long startTime) {
        this.nextTime = startTime + this.period;
        this.running = true;
    }

    public synchronized void stop() {
        this.running = false;
    }

    public synchronized boolean tick() {
        if (!this.running) {
            return false;
        }
        long now = Clock.getInstance().now();
        if (now < this.nextTime) {
            return false;
        }
        this.nextTime += this.period;
        // After a stall the missed ticks are dropped, so the caller gets one tick, not a burst.
        if (this.nextTime <= now) {
            this.nextTime = now + this.period;
        }
        return true;
    }
}
