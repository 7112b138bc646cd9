package unnamed;

/**
 * Plays the score rewards. Each higher tier plays the score sound at a lower pitch, so the tier can
 * be heard.
 */
public final class ScoreSoundPlayer {

    private static final ScoreSoundPlayer INSTANCE = new ScoreSoundPlayer();

    private ScoreSoundPlayer() {
    }

    public static ScoreSoundPlayer getInstance() {
        return INSTANCE;
    }

    public void playSound(final Sound sound) {
        SoundPlayer.getInstance().play(sound);
    }

    public void playTierTwo() {
        SoundPlayer.getInstance().play(Sounds.score(), 0.85f);
    }

    public void playTierThree() {
        SoundPlayer.getInstance().play(Sounds.score(), 0.7f);
    }

    // SoundPool plays no lower than half the pitch.
    public void playTierFour() {
        SoundPlayer.getInstance().play(Sounds.score(), 0.55f);
    }
}
