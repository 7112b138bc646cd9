package unnamed;

public final class MessageBuffers {

    private static final MessageBuffers INSTANCE = new MessageBuffers();


    private final ButtonList outboundBuffer = new ButtonList();
    private final ButtonList pendingBuffer  = new ButtonList();
    private final ObjectPool bufferPool = new ObjectPool(new ListFactory());

    private ButtonList currentBuffer;

    public MessageBuffers() {

        try {
            // If acquire throws, the error is logged and currentBuffer stays null.
            this.currentBuffer = (ButtonList) this.bufferPool.acquire();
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

    /**
     * Every pending entry must be an ActorMessage. The buffer is cleared only after all entries
     * were handled, so an exception leaves it filled.
     */
    public void flush() {

        ButtonList buffer = this.pendingBuffer;
        int i = buffer.size();

        for (int j = 0; j < i; j++) {
            ActorMessage clientMessage = (ActorMessage) buffer.get(j);
            clientMessage.handle();
        }

        this.pendingBuffer.clear();

    }

    /**
     * Lists handed out by earlier swaps are given back to the pool first, so a returned list must
     * not be used after the next call.
     */
    public ButtonList swapBuffers() {
        // start swap
        this.bufferPool.releaseAll(this.outboundBuffer);
        ButtonList list = this.currentBuffer;
        this.outboundBuffer.add(list);
        this.currentBuffer = (ButtonList) this.bufferPool.acquire();
        // end swap
        return list;
    }

    public ButtonList getPendingBuffer() {
        return this.pendingBuffer;
    }

    public ButtonList getCurrentBuffer() {
        return this.currentBuffer;
    }

}
