/*
 * Holds one shared Sound for the second tank fire wav resource, created at class initialization.
 */
package unnamed;

public final class TankFire2Sound extends ResourceSound {
    private static Sound instance;

    static {
        TankFire2Sound.instance = new TankFire2Sound();
    }

    private TankFire2Sound() {
        super("resource:/wav/tank_fire_2.wav");
    }

    public static Sound getInstance() {
        return TankFire2Sound.instance;
    }
}
