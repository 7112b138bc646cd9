package unnamed;

/**
 * Dispatches KeyPressEvent's
 *
 */
public final class KeyPressDispatcher extends EventDispatcher {

    /** instance */
    private static final KeyPressDispatcher instance = new KeyPressDispatcher();

    /** Listeners for event */
    private final ObjectList listeners = new ObjectList();


    /**
     * Private constructor
     *
     */
    private KeyPressDispatcher() { /* nothing used */}


    /**
     * @return manager instance
     */
    public static KeyPressDispatcher getInstance()
    {
        return instance;
    }


    @Override
    public final void fireEvent(final InputEvent event)
    {
        // Call own listeners directly, then hand the event to the base dispatcher
        int i = listeners.size();
        // Walks listeners last to first, each cast to QueuingKeyListener; a failing listener is
        // logged and the rest still run.
        while (--i >= 0) {
            try {
                ((QueuingKeyListener) listeners.get(i)).onKeyPress((GameKeyEvent) event);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "fireEvent", e));
            }
        }
        // Base dispatch runs only after every direct call.
        super.fireEvent(event);
    }


    /**
     * Handlers must implement GameKeyPressHandler and events must be GameKeyEvent, or the cast throws.
     */
    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener handler)
    {
        ((GameKeyPressHandler) handler).onKeyPress((GameKeyEvent) event);
    }


    @Override
    public final void addListener(InputEventListener listener)
    {
        listeners
                .add(listener);
        // Kept both here and in the base; clear empties both.
        super.addListener(listener);
    }


    @Override
    public final void clear()
    {
        listeners.clear();
        super.clear();
    }

}
