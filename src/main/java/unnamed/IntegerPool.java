package unnamed;

/**
 * Shared Integer objects for 0 to size - 1, so the game's ids and indices box without new objects.
 * size is also the number of key codes KeyTable holds: the Android keys (0 to 84) and the trackball
 * and orientation keys (size - 29 to size - 20) fit without overlap.
 */
public final class IntegerPool {

    private static final IntegerPool INSTANCE = new IntegerPool();

    public final int size = 256;

    private Integer[] pool;

    public static IntegerPool getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the pool; the resource load step calls it.
     */
    public final synchronized void init() {
        if (this.pool == null) {
            final Integer[] values = new Integer[this.size];
            for (int i = 0; i < values.length; i++) {
                values[i] = Integer.valueOf(i);
            }
            this.pool = values;
        }
    }

    /**
     * Static fields ask before init has run, and values outside the pool are asked too: both get a
     * boxed value of their own.
     */
    public final Integer valueOf(int value) {
        final Integer[] values = this.pool;
        if (values != null && value >= 0 && value < values.length) {
            return values[value];
        }
        return Integer.valueOf(value);
    }
}
