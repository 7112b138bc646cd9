package unnamed;

/**
 * The interface sounds, named for what they answer. A mine drop, a status line and a score all
 * beep.
 */
public final class Sounds {

    private Sounds() {
    }

    public static Sound click() {
        return ClickSound.getInstance();
    }

    public static Sound drop() {
        return BeepSound.getInstance();
    }

    public static Sound status() {
        return BeepSound.getInstance();
    }

    public static Sound score() {
        return BeepSound.getInstance();
    }
}
