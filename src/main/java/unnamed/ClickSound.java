/*
 * Holds one shared click sound, built when the class is first loaded; getInstance always returns
 * that same object.
 */
package unnamed;

public final class ClickSound extends ResourceSound {
    private static Sound instance;

    static {
        ClickSound.instance = new ClickSound();
    }

    private ClickSound() {
        super("resource:/wav/click.wav");
    }

    public static Sound getInstance() {
        return ClickSound.instance;
    }
}
