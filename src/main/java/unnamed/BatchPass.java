package unnamed;

/**
 * A queue of items that one pass hands over all at once.
 */
public abstract class BatchPass {

    private final ObjectList queue = new ObjectList();

    public final ObjectList getQueue() {
        return queue;
    }

    public abstract void execute(ActionContext context);
}
