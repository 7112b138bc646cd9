/*
 * Callback that takes a whole event list at once; InputUpdater passes it its queue on each
 * flushBuffer.
 */
package unnamed;

public interface InputConsumer {
    public abstract void consume(ObjectList queue);
}
