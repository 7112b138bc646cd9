package unnamed;

/**
 * Works out again what it shows when the value it follows changes (HealthBar).
 */
public interface Recalculable {

    void recalculate();
}
