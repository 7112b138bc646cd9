package unnamed;

/**
 * Bus for the loading stages: LoadManager fires its LoadEvent here after each stage. Listeners
 * get the plain event through onEvent.
 */
public final class EventBusManager extends EventDispatcher {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener listener) {
        listener.onEvent(event);
    }
}
