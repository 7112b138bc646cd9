package unnamed;

/**
 * Callback for messages sent through MessageDispatcher.
 */
public interface MessageListener extends BaseListener {
    void handleMessage(MessageEvent evt);
}
