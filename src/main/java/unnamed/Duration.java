package unnamed;

/**
 * A length of time in milliseconds.
 */
public final class Duration {

    private final long millis;

    public Duration(final long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return this.millis;
    }
}
