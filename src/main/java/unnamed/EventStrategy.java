package unnamed;

/**
 * How a solver decides which actors it acts on. This one reacts to every contact as it happens,
 * so it accepts any actor and keeps nothing between contacts.
 */
public class EventStrategy {

    /**
     * The solver was set off by the actor; a strategy that keeps nothing has nothing to update.
     */
    public void trigger(Actor actor) {
    }

    public boolean accepts(ContentContainer actor) {
        return true;
    }
}
