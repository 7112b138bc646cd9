/*
 * Reuses one shared ActorStateMessage. Each call stamps it with the local session id and advances
 * its x field by one, wrapping from Integer.MAX_VALUE to 0. Every call returns that same object.
 */
package unnamed;

/**
 * Produces the next sequence message of the local session.
 */
public final class SequenceIdSource {

    private static ActorStateMessage counter = new ActorStateMessage();

    public static Object nextSequence() {
        SequenceIdSource.counter.setActorSessionId(ServiceLocator.getInstance().getRegistry().getLocalSessionId());
        int nextSequence = SequenceIdSource.counter.getX();
        if (nextSequence == Integer.MAX_VALUE) {
            SequenceIdSource.counter.setX(0);
        } else
            SequenceIdSource.counter.setX(nextSequence + 1);

        return SequenceIdSource.counter;
    }
}
