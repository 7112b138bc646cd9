/*
 * Singleton list of ActorFactory entries: add appends, clear empties it, and take asks the shared
 * EmptyButtonListProvider to pick the factory to return.
 */
package unnamed;

public final class SpriteQueue {

    private static final SpriteQueue INSTANCE = new SpriteQueue();
    private final ObjectList items;
    private final EmptyButtonListProvider pool;

    private SpriteQueue() {
        this.items = new ObjectList();
        this.pool = EmptyButtonListProvider.getInstance();
    }

    public static SpriteQueue getInstance() {
        return INSTANCE;
    }

    public final void clear() {
        this.items.clear();
    }

    public final void add(ActorFactory pointer) {
        this.items.add(pointer);
    }

    public final ActorFactory take() {
        return (ActorFactory)this.pool.pick(this.items);
    }
}
