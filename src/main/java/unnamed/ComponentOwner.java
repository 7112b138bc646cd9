package unnamed;

/**
 * Something made of dirty-tracked components: each component calls onDirty when it changes, so
 * the owner knows it has to be sent to GL again.
 */
public class ComponentOwner {

    public ComponentOwner() {
    }

    /**
     * A plain owner does not track its own state; Light does.
     */
    public void onDirty() {
    }
}
