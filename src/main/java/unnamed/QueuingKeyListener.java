package unnamed;

/**
 * Queues key events from input
 *
 */
public class QueuingKeyListener extends InputQueue
        implements GameKeyListener {

    /**
     * Constructor
     *
     * @param unhandled list
     */
    public QueuingKeyListener(ObjectList unhandled)
    {
        super(unhandled);
    }

    /**
     * Takes the keys of the key bus from now on; taking them already, it goes on as before.
     */
    public final void start()
    {
        KeyEventBus.register(this);
    }


    /**
     * No longer takes the keys of the key bus.
     */
    public final void stop()
    {
        KeyEventBus.unregister(this);
    }


    /**
     * Handles KeyDownEvent
     * 
     * @param event
     */
    @Override
    public synchronized void onKeyDown(GameKeyEvent event)
    {
        // Key down is both queued and buffered; press is only queued and key up only buffered.
        super.enqueue(event);

        // Add as buffered for KeyUp
        addBuffered(event);
    }


    @Override
    public synchronized void onKeyPress(GameKeyEvent event)
    {
        super.enqueue(event);
    }


    @Override
    public synchronized void onKeyUp(GameKeyEvent event)
    {
        addBuffered(event);
    }


    @Override
    public final void onEvent(InputEvent event)
    {
        // Generic events are only logged; events must come through the typed handlers.
        Logger.log("Use Custom onEvent Methods for needed optimization",
                this);
    }
}
