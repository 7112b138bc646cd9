/*
 * Singleton list of CellData commands: add appends, clear empties it, and take asks the shared
 * EmptyButtonListProvider to pick which entry to hand back.
 */
package unnamed;

public final class ActionQueue {

    private static final ActionQueue INSTANCE = new ActionQueue();
    private final ObjectList items;
    private final EmptyButtonListProvider pool;

    private ActionQueue() {
        this.items = new ObjectList();
        this.pool = EmptyButtonListProvider.getInstance();
    }

    public static ActionQueue getInstance() {
        return INSTANCE;
    }

    public final void clear() {
        this.items.clear();
    }

    public final void add(CellData cmd) {
        this.items.add(cmd);
    }

    public final CellData take() {
        // The provider's pick decides which element is returned; the cast assumes only CellData
        // was ever added.
        return (CellData)this.pool.pick(this.items);
    }
}
