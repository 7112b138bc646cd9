package unnamed;

/**
 * A queue of items that one pass hands over all at once.
 */
public abstract class BatchPass {

    private final ButtonList queue = new ButtonList();

    public final ButtonList getQueue() {
        return queue;
    }

    public abstract void execute(ActionContext context);
}
