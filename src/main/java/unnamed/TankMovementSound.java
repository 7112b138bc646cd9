/*
 * Holds one shared Sound for the tank movement wav resource, created when the class is
 * initialized.
 */
package unnamed;

public final class TankMovementSound extends ResourceSound {
    private static Sound instance;

    static {
        TankMovementSound.instance = new TankMovementSound();
    }

    private TankMovementSound() {
        super("resource:/wav/tank_movement.wav");
    }

    public static Sound getInstance() {
        return TankMovementSound.instance;
    }
}
