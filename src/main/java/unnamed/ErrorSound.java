/*
 * One shared error sound, made once from the error.wav resource as the class loads; getInstance
 * returns it.
 */
package unnamed;

public final class ErrorSound extends ResourceSound {
    private static Sound instance;

    static {
        ErrorSound.instance = new ErrorSound();
    }

    private ErrorSound() {
        super("resource:/wav/error.wav");
    }

    public static Sound getInstance() {
        return ErrorSound.instance;
    }
}
