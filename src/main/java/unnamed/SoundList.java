/*
 * Builds a new eight-slot array on each call, filled with shared sound singletons: tank fire,
 * movement, fire 2, movement 2, explosion, beep, click and error at indexes 0 to 7.
 */
package unnamed;

public class SoundList extends SoundListProvider {
    public SoundList() {
        super();
    }

    @Override
    public final Sound[] getSounds() {
        Sound[] sounds = new Sound[8];
        sounds[0] = TankFireSound.getInstance();
        sounds[1] = TankMovementSound.getInstance();
        sounds[2] = TankFire2Sound.getInstance();
        sounds[3] = TankMovement2Sound.getInstance();
        sounds[4] = ExplosionSound.getInstance();
        sounds[5] = BeepSound.getInstance();
        sounds[6] = ClickSound.getInstance();
        sounds[7] = ErrorSound.getInstance();
        return sounds;
    }
}
