/*
 * Shared listener whose handle drops every gesture, so no key dispatcher is reached; the generic
 * onEvent only writes a log line.
 */
package unnamed;

/**
 * Does nothing
 *
 */
public final class NoopGestureListener extends KeyEventListener {

    /** instance */
    private static final NoopGestureListener instance = new NoopGestureListener();


    /**
     * Private constructor
     *
     */
    private NoopGestureListener()
    {
    /* Private Constructor */}

    public static NoopGestureListener getInstance()
    {
        return instance;
    }


    @Override
    public final void handle(final KeyInputEvent event)
    {
        // Do nothing
    }


    @Override
    public final void onEvent(InputEvent event)
    {
        // Logs the listener itself; the event is not examined.
        Logger.log("Use Custom onEvent Methods for needed optimization",
                this);
    }
}
