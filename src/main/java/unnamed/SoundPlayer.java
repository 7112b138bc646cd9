package unnamed;

import java.util.Vector;

/**
 * Plays the game's sounds. Until GameHost installs the device player (only when the sound feature
 * is on), the current player is muted and plays nothing.
 */
public final class SoundPlayer {

    private static volatile SoundPlayer player = new SoundPlayer(false);

    private final boolean audible;

    /**
     * The handles this player started; update() drops them once they fall silent.
     */
    private final Vector<SoundHandle> started = new Vector<>();

    SoundPlayer(final boolean audible) {
        this.audible = audible;
    }

    public static SoundPlayer getInstance() {
        return player;
    }

    public static void setPlayer(final SoundPlayer soundPlayer) {
        player = soundPlayer;
    }

    public static void update() {
        final SoundPlayer soundPlayer = player;
        synchronized (soundPlayer.started) {
            for (int index = soundPlayer.started.size() - 1; index >= 0; index--) {
                if (!soundPlayer.started.elementAt(index).isPlaying()) {
                    soundPlayer.started.removeElementAt(index);
                }
            }
        }
    }

    public void play(final Sound sound) {
        this.play(sound, 1f);
    }

    /**
     * rate 1 plays the recorded pitch. A sound the preloader has not reached yet is loaded here;
     * SoundPool loads it in the background, so it sounds from its next play on.
     */
    void play(final Sound sound, final float rate) {
        if (!this.audible) {
            return;
        }
        SoundHandle handle = sound.getHandle();
        if (handle == null) {
            sound.initialize();
            handle = sound.getHandle();
        }
        if (handle != null && handle.play(rate)) {
            synchronized (this.started) {
                if (!this.started.contains(handle)) {
                    this.started.addElement(handle);
                }
            }
        }
    }

    public boolean isPlaying() {
        synchronized (this.started) {
            for (int index = 0; index < this.started.size(); index++) {
                if (this.started.elementAt(index).isPlaying()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void stopAll() {
        synchronized (this.started) {
            for (int index = 0; index < this.started.size(); index++) {
                this.started.elementAt(index).stop();
            }
            this.started.removeAllElements();
        }
    }

    public void resume() {
        SoundHandle.resumeAll();
    }
}
