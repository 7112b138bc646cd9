package unnamed;

/**
 * The game's time source. Times are wall-clock milliseconds, the same as FrameTimer's stamps, so
 * times taken from either compare.
 */
public final class Clock {

    private static final Clock INSTANCE = new Clock();

    /**
     * When the clock was first used; getElapsed counts from here.
     */
    private final long startTime;

    private Clock() {
        this.startTime = System.currentTimeMillis();
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long getElapsed() {
        return now() - this.startTime;
    }
}
