package unnamed;

/**
 * A tank's health and whether it is in the fight. Health runs from its maximum down to 0; a tank
 * at 0 is out of the fight until it is restored. What shows the health (HealthBar) listens for
 * every change; below a third of the maximum the health flashes.
 */
public final class TankSprite {

    private final int max;
    private int value;

    /** In the fight: has health and has not been taken out. */
    private boolean enabled;

    /** The last score reported for the tank (ScoreTierListener). */
    private int frame;

    private final ButtonList listeners = new ButtonList();

    /**
     * Starts full and in the fight.
     */
    public TankSprite(final int max) {
        this.max = max;
        this.value = max;
        this.enabled = true;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Sets the health, kept within 0 and the maximum; at 0 the tank is out of the fight.
     */
    public final void setValue(final int value) {
        this.value = Math.max(0, Math.min(this.max, value));
        if (this.value == 0) {
            this.enabled = false;
        }
        this.notifyListeners();
    }

    /**
     * The health the server reports for the tank.
     */
    public final void updateHealth(final int health) {
        this.setValue(health);
    }

    /**
     * Takes a hit: the health drops by the damage.
     */
    public final void damage(final int damage) {
        this.setValue(this.value - damage);
    }

    public final boolean hasHealth() {
        return this.value > 0;
    }

    /**
     * Back to full health and in the fight.
     */
    public final void restore() {
        this.value = this.max;
        this.enabled = true;
        this.notifyListeners();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Takes the tank out of the fight, whatever its health; restore brings it back.
     */
    public final void disable() {
        this.enabled = false;
    }

    /**
     * Low health, shown blinking: more than none and at most a third of the maximum.
     */
    public final boolean isFlashing() {
        return this.value > 0 && this.value * 3 <= this.max;
    }

    public final void setFrame(final int frame) {
        this.frame = frame;
    }

    public final void addListener(final Recalculable listener) {
        this.listeners.add(listener);
    }

    private void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Recalculable) this.listeners.get(i)).recalculate();
        }
    }

    @Override
    public final String toString() {
        return "Health: " + this.value + "/" + this.max + " enabled: " + this.enabled + " score: "
                + this.frame;
    }
}
