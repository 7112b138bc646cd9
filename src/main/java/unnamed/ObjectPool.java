package unnamed;

/**
 * Objects kept for reuse. A pool is filled ahead with schedule, or makes a new list through its
 * ListFactory when it runs out.
 */
public class ObjectPool {

    private final ObjectList free = new ObjectList();

    private final ListFactory factory;

    /**
     * A pool of what schedule puts in; taking from an empty one fails.
     */
    public ObjectPool() {
        this(null);
    }

    public ObjectPool(final ListFactory factory) {
        this.factory = factory;
    }

    /**
     * Makes count objects ahead of use, so none is built during play.
     */
    public final void schedule(final ActorFactory actorFactory, final int count) {
        for (int i = 0; i < count; i++) {
            this.free.add(actorFactory.create());
        }
    }

    /**
     * The object given back last, or a new one from the factory.
     */
    public final synchronized Object acquire() {
        final int size = this.free.size();
        if (size > 0) {
            return this.free.removeAt(size - 1);
        }
        if (this.factory == null) {
            throw new IllegalStateException("Pool Empty: " + this);
        }
        return this.factory.create();
    }

    /**
     * Gives back every object of the list and empties it. A list given back is emptied too, so
     * it is handed out again without old entries.
     */
    public final synchronized void releaseAll(final ObjectList used) {
        for (int i = used.size() - 1; i >= 0; i--) {
            final Object item = used.get(i);
            if (item instanceof ObjectList) {
                ((ObjectList) item).clear();
            }
            if (!this.free.contains(item)) {
                this.free.add(item);
            }
        }
        used.clear();
    }

    public final synchronized void clear() {
        this.free.clear();
    }
}
