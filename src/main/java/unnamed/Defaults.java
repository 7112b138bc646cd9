package unnamed;

/**
 * Default values for new sessions.
 */
public final class Defaults {

    /**
     * The standard difficulty. Difficulty is counted in tenths, so at 10 a destroyed tank adds its
     * full rate to the score (Shot.applyEffect).
     */
    public static final int DEFAULT_MODEL = 10;

    private Defaults() {
    }
}
