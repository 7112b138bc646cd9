package unnamed;

/**
 * General bus: each listener gets the plain event through onEvent. The entry screen posts
 * pauseEvent when it activates and resumeEvent when it deactivates; the value says whether input
 * runs.
 */
public final class EventBus extends EventDispatcher {

    private static final EventBus INSTANCE = new EventBus();

    public final Event pauseEvent = new Event(this, Boolean.FALSE);
    public final Event resumeEvent = new Event(this, Boolean.TRUE);

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener listener) {
        listener.onEvent(event);
    }
}
