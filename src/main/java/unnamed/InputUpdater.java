/*
 * Queue listener whose flushBuffer passes the live event queue to an InputConsumer instead of
 * calling the superclass version. Any exception from the consumer is caught and recorded through
 * ConfigStore, so a failing consumer does not stop the caller.
 */
package unnamed;

public final class InputUpdater extends QueuingKeyListener {

    public InputUpdater(InputConsumer consumer) {
        super(new ObjectList());
        this.consumer = consumer;
    }

    @Override
    public final synchronized void flushBuffer() {
        try {
            ObjectList queue = getQueue();
            consumer.consume(queue);
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.store(ExceptionInfo.create("Exception", this, "update", e));
        }
    }

    private final InputConsumer consumer;
}
