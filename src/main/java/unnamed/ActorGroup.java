package unnamed;

/**
 * The group an actor belongs to, such as the tanks of one sheet or the effects. Solvers compare
 * groups by identity, so actors of one group never act on each other.
 */
public final class ActorGroup {

    private final String name;

    public ActorGroup(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Group: " + this.name;
    }
}
