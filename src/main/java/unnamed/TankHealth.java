package unnamed;

/**
 * A tank's health, from its maximum down to 0, where the tank is destroyed until it is restored.
 * What shows the health (HealthBar) listens for every change. Low health flashes as a warning,
 * which a disabled sprite holds back until its health changes again.
 */
public final class TankHealth {

    private final int max;
    private int value;

    /** Whether low health is shown flashing. */
    private boolean warning;

    /** The last score reported for the tank (ScoreTierListener). */
    private int score;

    private final ObjectList listeners = new ObjectList();

    /**
     * Starts full.
     */
    public TankHealth(final int max) {
        this.max = max;
        this.value = max;
        this.warning = true;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Sets the health, kept within 0 and the maximum.
     */
    public final void setValue(final int value) {
        this.value = Math.max(0, Math.min(this.max, value));
        this.warning = true;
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
     * Back to full health.
     */
    public final void restore() {
        this.setValue(this.max);
    }

    /**
     * Holds back the low-health warning until the health changes again, as when the tank has
     * just been placed.
     */
    public final void disable() {
        this.warning = false;
        this.notifyListeners();
    }

    /**
     * Low health, shown blinking: more than none and at most a third of the maximum.
     */
    public final boolean isFlashing() {
        return this.warning && this.value > 0 && this.value * 3 <= this.max;
    }

    public final void setScore(final int score) {
        this.score = score;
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
        return "Health: " + this.value + "/" + this.max + " score: " + this.score;
    }
}
