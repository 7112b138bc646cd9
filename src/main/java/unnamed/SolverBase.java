/*
 * Solver that sets the owner entity's state from the actor's queryInt(0) on attach, and refuses
 * actors sharing the owner's behaviour before the base check.
 */
package unnamed;

public class SolverBase extends Solver {
    public SolverBase(ContentContainer actor) {
        super(actor);
    }

    @Override
    public void attach(ContentContainer actor) {
        ((Entity) this.owner).setState(((Entity) actor).queryInt(0));
    }

    @Override
    public boolean accepts(ContentContainer actor) {
        return this.owner.getBehavior() != actor.getBehavior() ? super.accepts(actor) : false;
    }
}
