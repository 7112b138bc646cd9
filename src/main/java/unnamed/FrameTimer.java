/*
 * Process-wide singleton that records the wall-clock millis of the last markStart and markEnd, for
 * the game loop to time its frames.
 */
package unnamed;

public final class FrameTimer {

    private static final FrameTimer INSTANCE = new FrameTimer();

    /**
     * Both times read -1 until their mark method is first called.
     */
    private long startMillis = -1L;
    private long endMillis = -1L;


    private FrameTimer() {
    }

    public static FrameTimer getInstance() {
        return INSTANCE;

    }
    public long getStartMillis() {
        return startMillis;
    }

    public void markStart() {
        this.startMillis = System.currentTimeMillis();
    }

    public void markEnd() {
        this.endMillis = System.currentTimeMillis();
    }

    public long getEndMillis() {
        return endMillis;
    }
}
