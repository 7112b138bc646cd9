package unnamed;

/**
 * Remembers the actors already acted on, so each counts once until the solver is triggered by it
 * again.
 */
public final class CacheStrategy extends EventStrategy {

    private final ObjectList handled = new ObjectList();

    /**
     * The actor may be acted on again.
     */
    @Override
    public final void trigger(Actor actor) {
        this.handled.remove(actor);
    }

    /**
     * Accepts an actor the first time only.
     */
    @Override
    public final synchronized boolean accepts(ContentContainer actor) {
        if (this.handled.contains(actor)) {
            return false;
        }
        this.handled.add(actor);
        return true;
    }
}
