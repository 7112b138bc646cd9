package unnamed;

/**
 * What a tank driven by rules keeps besides its health: the last value a hit gave it (its frame
 * counter), the listener told of its score, and whether it has nothing left.
 */
public final class TankState {

    private final ScoreListener listener;
    private final ExhaustionFlag exhaustion;
    private final Counter frameCounter = new Counter();

    public TankState(final ScoreListener listener, final ExhaustionFlag exhaustion) {
        this.listener = listener;
        this.exhaustion = exhaustion;
    }

    public final Counter getFrameCounter() {
        return this.frameCounter;
    }

    public final ExhaustionFlag getExhaustion() {
        return this.exhaustion;
    }

    public final ScoreListener getListener() {
        return this.listener;
    }
}
