package unnamed;

/**
 * Base of the sound lists a SoundController preloads. The controller switches looping on only once
 * every sound of the list is initialized, so the switch also tells that the list is ready.
 */
public abstract class SoundListProvider implements SoundSource {

    private volatile boolean looping;

    protected SoundListProvider() {
    }

    @Override
    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isReady() {
        return this.looping;
    }
}
