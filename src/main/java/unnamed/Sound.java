package unnamed;

/**
 * A sound the game plays. initialize() loads it; until then getHandle() is null.
 */
public interface Sound {

    public SoundHandle getHandle();

    public void initialize();
}
