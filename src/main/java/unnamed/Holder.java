package unnamed;

/**
 * Marks an object that carries another one for a queue.
 */
public interface Holder {
}
