/*
 * Singleton dispatcher that keeps its own list of KeyEventListeners next to the superclass's
 * registrations. fireEvent first calls its own listeners, newest first, then the superclass's
 * fireEvent. removeListener and clear act on both lists.
 */
package unnamed;

public final class KeyEventDispatcher extends EventDispatcher {
    public final void addListener(KeyEventListener listener) {
        // A listener already in the list is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final void fireEvent(InputEvent inputevent) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            // The try is inside the loop, so one failing listener is recorded and the rest still
            // run. An event that is not a KeyInputEvent fails the cast here for each listener.
            try {
                KeyEventListener listener = (KeyEventListener) listeners.get(i);
                listener.handle((KeyInputEvent) inputevent);
            } catch (Exception exception) {
                Tracer.getInstance().getClass();
                ConfigStore.store(ExceptionInfo.create("Exception", this, "fireEvent", exception));
            }
        }
        super.fireEvent(inputevent);
    }

    @Override
    protected final void notifyListener(InputEvent inputevent, InputEventListener listener) {
        // Registrations through the superclass must be KeyEventHandlers, or this cast throws.
        KeyEventHandler handler = (KeyEventHandler) listener;
        handler.handle((KeyInputEvent) inputevent);
    }

    @Override
    public final void removeListener(InputEventListener listener) {
        listeners.remove(listener);
        super.removeListener(listener);
    }

    @Override
    public final void clear() {
        listeners.clear();
        super.clear();
    }

    public final static KeyEventDispatcher getInstance() {
        return INSTANCE;
    }

    private KeyEventDispatcher() {
        listeners = new ObjectList();
    }

    private final ObjectList listeners;
    private final static KeyEventDispatcher INSTANCE = new KeyEventDispatcher();
}
