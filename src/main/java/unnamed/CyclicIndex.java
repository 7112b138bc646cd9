package unnamed;

/**
 * An index that runs round 0 .. size - 1 and wraps back to 0.
 */
public final class CyclicIndex {

    private int size;
    // -1: before the first index, so the first next() gives 0.
    private int index = -1;

    private CyclicIndex() {
    }

    public static CyclicIndex create() {
        return new CyclicIndex();
    }

    /**
     * A new range starts over, so the next call to next() gives 0.
     */
    public final synchronized void setSize(final int size) {
        this.size = size;
        this.index = -1;
    }

    /**
     * Moves on one, wrapping after the last index. With no size set the index stays at -1.
     */
    public final synchronized int next() {
        if (this.size > 0) {
            this.index = (this.index + 1) % this.size;
        }
        return this.index;
    }

    public final synchronized int current() {
        return this.index;
    }
}
