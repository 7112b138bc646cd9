package unnamed;

/**
 * The name tag of an actor: the name it goes by in the game.
 */
public final class NameLabel {

    private final String text;

    public NameLabel(final String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
