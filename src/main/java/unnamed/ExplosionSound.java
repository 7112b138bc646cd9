/*
 * One shared explosion sound, made once from the explosion.wav resource as the class loads;
 * getInstance returns that object.
 */
package unnamed;

public final class ExplosionSound extends ResourceSound {
    private static Sound instance;

    static {
        ExplosionSound.instance = new ExplosionSound();
    }

    private ExplosionSound() {
        super("resource:/wav/explosion.wav");
    }

    public static Sound getInstance() {
        return ExplosionSound.instance;
    }
}
