package unnamed;

/**
 * Base of the singleton dispatchers. It keeps the listener list and hands each fired event to
 * every listener through notifyListener, where the subclass casts both to the types it serves.
 */
public abstract class EventDispatcher {

    private final ObjectList listeners = new ObjectList();

    /**
     * Notifies the listeners in the order they were added. It walks a copy of the list, so a
     * listener may unregister itself or others meanwhile, and no lock is held while listeners run.
     * A listener that throws is logged and the rest still run. The event may be null.
     */
    public void fireEvent(final InputEvent event) {
        final Object[] current = this.listeners.toArray();
        for (int i = 0; i < current.length; i++) {
            try {
                notifyListener(event, (InputEventListener) current[i]);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "fireEvent", e));
            }
        }
    }

    protected abstract void notifyListener(InputEvent event, InputEventListener listener);

    public void addListener(final InputEventListener listener) {
        register(listener);
    }

    /**
     * Adds to this list only, never through an addListener override, so a subclass that keeps its
     * own copy in addListener is not called twice per event. A listener already present is not
     * added again.
     */
    public final synchronized void register(final InputEventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final InputEventListener listener) {
        unregister(listener);
    }

    public final synchronized void unregister(final InputEventListener listener) {
        this.listeners.remove(listener);
    }

    public synchronized void clear() {
        this.listeners.clear();
    }

    /**
     * The live list, so its size is the current listener count.
     */
    public final ObjectList getListeners() {
        return this.listeners;
    }
}
