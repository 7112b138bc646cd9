package unnamed;

/**
 * Whether an actor has nothing left, such as a tank with no lives: it is then out of the game.
 */
public final class ExhaustionFlag {

    private final Entity owner;
    private boolean exhausted;

    public ExhaustionFlag(final Entity owner) {
        this.owner = owner;
    }

    public final boolean isExhausted() {
        return this.exhausted;
    }

    public final void setExhausted(final boolean exhausted) {
        this.exhausted = exhausted;
    }

    @Override
    public final String toString() {
        return "Exhausted: " + this.exhausted + " " + this.owner.getName();
    }
}
