/*
 * A solver whose acceptance test is picked once, at construction: an EventStrategy when the
 * feature check passes for the current game mode, else a CacheStrategy. A triggered flag is set by
 * attach and cleared by trigger, which then passes the actor on to the strategy.
 */
package unnamed;

public final class ConditionalSolver extends SolverBase {

    private boolean triggered;
    protected EventStrategy strategy;

    public ConditionalSolver(ContentContainer actor) {
        super(actor);
        this.triggered = false;
        this.init();
        // The strategy is fixed here, so a later mode change does not swap it.
        this.strategy = FeatureChecker.getInstance()
                .isEnabled(GameSettings.getInstance().mode) ? new EventStrategy() : new CacheStrategy();
    }

    /**
     * What it holds is handed on to what it meets (standard content), as a shot hits.
     */
    @Override
    public final ContentType getType() {
        return ContentTypes.getInstance().standard;
    }

    @Override
    public final SolverState getState() {
        return SolverState.getInstance().current;
    }

    @Override
    public final void attach(ContentContainer actor) {
        super.attach(actor);
        this.triggered = true;
    }

    public final void trigger(Actor actor) {
        this.triggered = false;
        this.strategy.trigger(actor);
    }

    @Override
    public final boolean accepts(ContentContainer actor) {
        // && binds tighter than ?:, so the base check only runs when the strategy accepts and the
        // behaviours differ; otherwise the answer is false.
        return this.strategy.accepts(actor) &&
                this.owner.getBehavior() != actor.getBehavior()
                ? super.accepts(actor) : false;
    }

    public final boolean isTriggered() {
        return this.triggered;
    }

}
