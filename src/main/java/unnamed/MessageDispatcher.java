/*
 * Singleton dispatcher that delivers events to listeners as MessageEvents through handleMessage;
 * clearing it keeps the first registered listener.
 */
package unnamed;

public final class MessageDispatcher extends EventDispatcher {

    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    @Override
    protected final void notifyListener(InputEvent evt, InputEventListener listener) {
        ((MessageListener)listener).handleMessage((MessageEvent)evt);
    }

    @Override
    public final synchronized void clear() {
        InputEventListener listener = null;
        ObjectList listeners = this.getListeners();

        if(listeners.size() > 0) {
            listener = (InputEventListener)listeners.get(0);
        }

        super.clear();

        // The first listener is added back after the base clear, so it survives every clear.
        if(listener != null) {
            this.addListener(listener);
        }
    }
}
