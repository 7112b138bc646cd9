/*
 * Holds one shared Sound for the damage wav resource, created when the class is initialized.
 */
package unnamed;

public final class DamageSound extends ResourceSound {
    private static Sound instance;

    static {
        DamageSound.instance = new DamageSound();
    }

    private DamageSound() {
        super("resource:/wav/damage.wav");
    }

    public static Sound getInstance() {
        return DamageSound.instance;
    }
}
