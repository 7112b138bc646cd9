/*
 * Holds one shared Sound for the tank fire wav resource, created when the class is initialized.
 */
package unnamed;

public final class TankFireSound extends ResourceSound {
    private static Sound instance;

    static {
        TankFireSound.instance = new TankFireSound();
    }

    private TankFireSound() {
        super("resource:/wav/tank_fire.wav");
    }

    public static Sound getInstance() {
        return TankFireSound.instance;
    }
}
