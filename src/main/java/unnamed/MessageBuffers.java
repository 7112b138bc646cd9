/*
 * Process-wide singleton holding the message lists of the game loop. Producers add to the current
 * buffer. swapBuffers hands that list out and takes a fresh one from the pool. The returned list
 * stays in the outbound list until the next swap releases it back to the pool. The pending list
 * collects what one frame will send, and flush handles and clears it.
 */
package unnamed;

public final class MessageBuffers {

    private static final MessageBuffers INSTANCE = new MessageBuffers();


    private final ObjectList outboundBuffer = new ObjectList();
    private final ObjectList pendingBuffer  = new ObjectList();
    private final ObjectPool bufferPool = new ObjectPool(new ListFactory());

    private ObjectList currentBuffer;

    public MessageBuffers() {

        try {
            // If acquiring fails, the error is logged and currentBuffer stays null.
            this.currentBuffer = (ObjectList) this.bufferPool.acquire();
        } catch (Exception e) {

            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", this, "Constructor", e));

        } // catch

    } // constructor

    public static MessageBuffers getInstance() {
        return INSTANCE;
    }

    public void reset() {
        this.outboundBuffer.clear();
        this.pendingBuffer.clear();
        this.currentBuffer.clear();
        this.bufferPool.clear();
    }

    public void flush() {

        ObjectList buffer = this.pendingBuffer;
        int i = buffer.size();

        for (int j = 0; j < i; j++) {
            // Every item in the pending list must be an ActorMessage, or this cast throws and the
            // list is not cleared.
            ActorMessage clientMessage = (ActorMessage) buffer.get(j);
            clientMessage.handle();
        }

        this.pendingBuffer.clear();

    }

    public ObjectList swapBuffers() {
        // start swap
        this.bufferPool.releaseAll(this.outboundBuffer);
        ObjectList list = this.currentBuffer;
        this.outboundBuffer.add(list);
        this.currentBuffer = (ObjectList) this.bufferPool.acquire();
        // end swap
        return list;
    }

    public ObjectList getPendingBuffer() {
        return this.pendingBuffer;
    }

    public ObjectList getCurrentBuffer() {
        return this.currentBuffer;
    }

}
