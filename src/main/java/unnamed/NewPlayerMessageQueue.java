/*
 * Shared list of new-player messages: handle adds them through add, and poll takes and removes
 * element 0.
 */
package unnamed;

public final class NewPlayerMessageQueue {
    private static final NewPlayerMessageQueue instance = new NewPlayerMessageQueue();
    private final String messageName;
    private final ObjectList messages;

    public NewPlayerMessageQueue() {
        super();
        this.messageName = "newNewPlayerMessage";
        this.messages = new ObjectList();
    }

    public static NewPlayerMessageQueue getInstance() {
        return NewPlayerMessageQueue.instance;
    }

    public final void add(ActorMessage message) {
        this.messages.add(message);
    }

    public final NewPlayerMessage poll() {
        Tracer.getInstance();
        ConfigStore.log(null);
        NewPlayerMessage message;
        if (this.messages.size() > 0) {
            // The cast means only NewPlayerMessage instances should be added, even though add
            // accepts any ActorMessage; any other type at index 0 makes poll throw
            // ClassCastException.
            message = (NewPlayerMessage) this.messages.get(0);
            this.messages.remove(message);
        } else {
            // An empty queue yields a new blank message, with an empty username and zero fields,
            // so poll never returns null.
            message = new NewPlayerMessage();
        }

        return message;
    }
}
