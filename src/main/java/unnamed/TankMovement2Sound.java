/*
 * Holds one shared Sound for the second tank movement wav resource, created at class
 * initialization.
 */
package unnamed;

public final class TankMovement2Sound extends ResourceSound {
    private static Sound instance;

    static {
        TankMovement2Sound.instance = new TankMovement2Sound();
    }

    private TankMovement2Sound() {
        super("resource:/wav/tank_movement_2.wav");
    }

    public static Sound getInstance() {
        return TankMovement2Sound.instance;
    }
}
