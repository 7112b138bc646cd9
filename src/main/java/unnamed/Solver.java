package unnamed;

/**
 * Handles the contacts of its owner: it is the owner's content, and when the owner meets another
 * actor it may act on it (resolve, which attaches the other when it accepts it). A solver is a
 * solid body unless it says otherwise.
 */
public abstract class Solver implements Content {

    protected final ContentContainer owner;

    protected Solver(final ContentContainer owner) {
        this.owner = owner;
    }

    /**
     * Puts the solver on its owner, as the content the others meet.
     */
    public void init() {
        this.owner.setContent(this);
    }

    public SolverState getState() {
        return SolverState.current;
    }

    @Override
    public ContentType getType() {
        return ContentTypes.getInstance().solid;
    }

    /**
     * Acts on the other actor of a contact.
     */
    public abstract void attach(ContentContainer actor);

    /**
     * A solver never acts on its own owner.
     */
    public boolean accepts(final ContentContainer actor) {
        return actor != this.owner;
    }

    public void resolve(final ContentContainer actor) {
        if (this.accepts(actor)) {
            this.attach(actor);
        }
    }
}
