package unnamed;

/**
 * The items dropped on the map, such as mines. Every drop is announced to the listeners, each
 * with the dropped item as the event's source.
 */
public final class DropManager extends EventDispatcher {

    private static final DropManager INSTANCE = new DropManager();

    private final ObjectList drops = new ObjectList();

    private DropManager() {
    }

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /**
     * A pooled item dropped again is listed once.
     */
    public final void addDrop(final Actor drop) {
        synchronized (this.drops) {
            if (!this.drops.contains(drop)) {
                this.drops.add(drop);
            }
        }
        this.fireEvent(new InputEvent(drop));
    }

    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener listener) {
        listener.onEvent(event);
    }
}
