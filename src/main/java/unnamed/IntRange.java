package unnamed;

/**
 * The whole numbers from start to end, both included.
 */
public final class IntRange {

    private final int start;
    private final int end;

    public IntRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
