package unnamed;

/**
 * Makes the player that sounds on this device, through the shared SoundPool.
 */
public final class AudioPlayers {

    private AudioPlayers() {
    }

    public static SoundPlayer createDefault() {
        return new SoundPlayer(true);
    }
}
