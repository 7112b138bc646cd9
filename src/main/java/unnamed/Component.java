package unnamed;

/**
 * A value that remembers that it changed until GL has been given it, and tells its owner, so
 * that a light with one changed part is looked at as a whole.
 */
public class Component extends ComponentOwner {

    private final ComponentOwner owner;

    private boolean dirty;

    /**
     * owner may be null for a component that nothing contains.
     */
    public Component(final ComponentOwner owner) {
        this.owner = owner;
    }

    public final void markDirty() {
        dirty = true;
        if (owner != null) {
            owner.onDirty();
        }
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void clearDirty() {
        dirty = false;
    }
}
