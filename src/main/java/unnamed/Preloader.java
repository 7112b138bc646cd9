package unnamed;

/**
 * Loads the game's sounds in the background while the menu shows, so the first shot or explosion
 * does not wait for its sound. Only the first start loads; the sounds then stay loaded.
 */
public final class Preloader implements Runnable
{
    private static final Preloader INSTANCE = new Preloader();

    private final SoundController sounds = new SoundController(new SoundList());

    private boolean started;

    public static Preloader getInstance()
    {
        return INSTANCE;
    }

    public final synchronized void start()
    {
        if (!this.started)
        {
            this.started = true;
            TaskRunner.getInstance().execute(this);
        }
    }

    @Override
    public final void run()
    {
        this.sounds.initSounds();
    }
}
