package unnamed;

/**
 * One stage of a game's load; LoadStages holds them, and a GameLoad carries the current one.
 */
public final class LoadStage {

    private final String name;

    public LoadStage(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
