package unnamed;

/**
 * A blink: over each period the icon is shown for the first half and hidden for the second. With
 * a period of 640 ms it is shown from 0 to 319 ms, hidden from 320 to 639, and so on.
 */
public class Blink {

    /** Never blinks: the icon is always shown. */
    public static final Blink NONE = new Blink(0);

    private final int period;

    public Blink(final int period) {
        this.period = period;
    }

    /**
     * Whether the icon is shown at the given elapsed time in milliseconds.
     */
    public boolean isShownAt(final long elapsed) {
        if (this.period <= 0) {
            return true;
        }
        return elapsed % this.period < (this.period >> 1);
    }
}
