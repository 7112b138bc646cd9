package unnamed;

/**
 * What kind of thing an actor's content is, for the solver it meets (BlockingBehavior). Types are
 * compared by identity, so there is one of each (ContentTypes).
 */
public final class ContentType {

    private final String name;

    ContentType(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
