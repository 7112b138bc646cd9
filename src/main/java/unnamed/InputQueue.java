/*
 * Synchronised list of pending GameKeyEvents, plus a side buffer of events marked for later
 * removal. enqueue adds events, optionally skipping duplicates. addBuffered only marks an event,
 * and flushBuffer then removes every marked object from the queue and empties the buffer.
 */
package unnamed;

public class InputQueue {

    public InputQueue(ObjectList events) {
        queue = events;
        buffer = new ObjectList();
        // The uniqueness feature is read once here; later changes to it do not affect this queue.
        filtered = (FeatureChecker.getInstance().isEnabled(InputOptions.getInstance().uniqueInput));
    }

    public final synchronized void clear() {
        queue.clear();
    }

    /**
     * True while no event is queued, so no key is down.
     */
    public final synchronized boolean isIdle() {
        return queue.size() == 0;
    }

    public final synchronized void enqueue(GameKeyEvent inputevent) {
        // Duplicate detection relies on ObjectList.contains and is applied before the null check.
        if (filtered && queue.contains(inputevent)) {
            return;
        }
        if (inputevent != null) {
            queue.add(inputevent);
        } else {
            Tracer.getInstance().getClass();
            ConfigStore.store(null);
        }
    }

    /**
     * The loop runs from the end so removeAt does not shift indices not yet visited. It keeps only
     * events whose getRow() is 1.
     */
    public final synchronized void removeInactive() {
        for (int i = queue.size() - 1; i >= 0; i--) {
            GameKeyEvent inputevent = (GameKeyEvent) queue.get(i);
            if (inputevent.getRow() != 1) {
                queue.removeAt(i);
            }
        }

    }

    /**
     * Does not touch the queue; the event leaves it only on the next flushBuffer.
     */
    public final synchronized void addBuffered(GameKeyEvent inputevent) {
        buffer.add(inputevent);
    }

    /**
     * Not synchronised and returns the live list, so callers share it with the locked methods.
     */
    protected final ObjectList getQueue() {
        return queue;
    }

    /**
     * Each buffered object is removed from the queue by reference, all its copies included. For
     * example, queue [a, b, a] with buffer [a] becomes [b].
     */
    public synchronized void flushBuffer() {
        int i = buffer.size();
        for (int j = 0; j < i; j++) {
            Object event = buffer.get(j);
            int l = queue.size();
            do {
                if (--l < 0) {
                    break;
                }
                if (queue.get(l) == event) {
                    queue.removeAt(l);
                }
            } while (true);
        }

        buffer.clear();
    }

    private final ObjectList queue;
    private final ObjectList buffer;
    private final boolean filtered;
}
