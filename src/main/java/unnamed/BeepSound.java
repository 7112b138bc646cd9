/*
 * Holds a single shared beep sound, made from the beep.wav resource when the class first loads.
 */
package unnamed;

public final class BeepSound extends ResourceSound {
    private static Sound instance;

    static {
        BeepSound.instance = new BeepSound();
    }

    private BeepSound() {
        super("resource:/wav/beep.wav");
    }

    public static Sound getInstance() {
        return BeepSound.instance;
    }
}
