package unnamed;

/**
 * The world of one session, which every actor in it is handed on each step: the items the session
 * holds and the actors taking part. A session's setup extends it, so the game model is the world.
 */
public class ActionContext implements UiAction {

    private final ObjectList actors = new ObjectList();
    private Item[] items = new Item[0];

    /**
     * An actor added here takes part from the next step on.
     */
    public final void add(final Actor actor) {
        this.actors.add(actor);
    }

    /**
     * The actor leaves from the next step on (ActorRegistry.recycle).
     */
    public final void remove(final Actor actor) {
        this.actors.remove(actor);
    }

    public final boolean contains(final Actor actor) {
        return this.actors.contains(actor);
    }

    /**
     * The actors taking part now, in the order added; a copy, so the world may change meanwhile.
     */
    public final Object[] getActors() {
        return this.actors.toArray();
    }

    protected final void setItems(final Item[] items) {
        this.items = items;
    }

    /**
     * One step of the world: each actor, in the order added, handles this context as its action.
     * Actors added during the step wait for the next one.
     */
    public void update() {
        final Object[] all = this.actors.toArray();
        for (int i = 0; i < all.length; i++) {
            ((Actor) all[i]).handleAction(this);
        }
    }
}
