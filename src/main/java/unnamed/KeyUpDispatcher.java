package unnamed;

/**
 * Dispatches <code>KeyUp</code> events
 *
 */
public final class KeyUpDispatcher extends EventDispatcher {

    /** instance */
    private static final KeyUpDispatcher instance = new KeyUpDispatcher();

    /** Listeners for event */
    private final ObjectList listeners = new ObjectList();


    /**
     * Private constructor
     *
     */
    private KeyUpDispatcher() { /* nothing used */}


    /**
     * @return Gets singleton instance
     */
    public static KeyUpDispatcher getInstance()
    {
        return instance;
    }


    @Override
    public final void fireEvent(final InputEvent event)
    {
        // Call own listeners directly, then hand the event to the base dispatcher
        int i = listeners.size();
        // Walks listeners last to first, each cast to QueuingKeyListener; a failing listener is
        // logged and the others still run.
        while (--i >= 0) {
            try {
                ((QueuingKeyListener) listeners.get(i)).onKeyUp((GameKeyEvent) event);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "fireEvent", e));
            }
        }
        // Base dispatch runs after the direct calls.
        super.fireEvent(event);
    }


    /**
     * Handlers must implement KeyUpHandler and events must be GameKeyEvent, or the cast throws.
     */
    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener handler)
    {
        ((KeyUpHandler) handler).onKeyUp((GameKeyEvent) event);
    }


    @Override
    public final void addListener(InputEventListener listener)
    {
        listeners
                .add(listener);
        // Stored here and in the base; clear empties both.
        super.addListener(listener);
    }


    @Override
    public final void clear()
    {
        listeners.clear();
        super.clear();
    }

}
