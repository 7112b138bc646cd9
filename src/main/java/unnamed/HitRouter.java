package unnamed;

/**
 * Routes what a tank takes from its contacts (TankActor.setState): each value is a hit, which the
 * tank listener applies to the health, and adds to the tank's score, which the score listener
 * hears. It also holds the switch over the tank's controls.
 */
public final class HitRouter {

    private final ScoreListener listener;
    private final TankListener tankListener;
    private final Counter counter;
    private final AbstractController controller;

    /** All the values taken so far. */
    private int total;

    public HitRouter(final ScoreListener listener, final TankListener tankListener) {
        this.listener = listener;
        this.tankListener = tankListener;
        this.counter = new HitCounter();
        this.controller = new ControlSwitch();
    }

    /**
     * The last value taken; setting it routes a new one.
     */
    public final Counter getCounter() {
        return this.counter;
    }

    public final AbstractController getController() {
        return this.controller;
    }

    private final class HitCounter extends Counter {

        @Override
        public final void setValue(final int value) {
            super.setValue(value);
            HitRouter.this.tankListener.onHit(value);
            HitRouter.this.total += value;
            HitRouter.this.listener.onScoreChanged(HitRouter.this.total);
        }
    }

    private static final class ControlSwitch extends AbstractController {
    }
}
