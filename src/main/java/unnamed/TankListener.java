package unnamed;

/**
 * Applies the hits a tank takes to its health.
 */
public final class TankListener {

    private final TankActor tank;

    public TankListener(final TankActor tank) {
        this.tank = tank;
    }

    /**
     * A hit worth the given damage; a hit worth nothing leaves the health as it is.
     */
    public final void onHit(final int damage) {
        if (damage > 0) {
            this.tank.getTankHealth().damage(damage);
        }
    }
}
