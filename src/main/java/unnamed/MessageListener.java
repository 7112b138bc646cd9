/*
 * Listener the MessageDispatcher calls with each MessageEvent.
 */
package unnamed;

public interface MessageListener extends InputEventListener {
    void handleMessage(MessageEvent evt);
}
