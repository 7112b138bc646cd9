/*
 * Drives the sounds supplied by a SoundSource: initSounds initializes each one and then turns
 * looping on, while stopSounds and closeSounds stop or close each sound's handle. Each pass walks
 * the same array in index order, skips null slots and updates the shared progress screen after
 * every sound it touches.
 */
package unnamed;

public final class SoundController {

    private final SoundSource soundSource;

    public SoundController(SoundSource soundSource) {
        this.soundSource = soundSource;
    }

    public final void initSounds() {
        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();

        ConfigStore.report(null);

        String message;

        final Tracer tracer = Tracer.getInstance();

        final ProgressScreen progressBar = ProgressScreen.getInstance();

        final Sound[] sounds = this.soundSource.getSounds();
        final IntegerPool integerPool = IntegerPool.getInstance();

        // Preload the sounds
        for (int i = 0; i < sounds.length; i++) {
            final Sound sound = sounds[i];

            if (sound != null) {
                // The pooled index becomes the progress text, so index 3 shows "Initializing
                // Sound: 3".
                final String indexText = integerPool.valueOf(i).toString();

                tracer.getClass();
                message = "Index: " + indexText + " Sound: " + sound.getClass().getName();
                Tracer.getInstance().getClass();

                ConfigStore.report(null);

                // Each sound is initialized before its progress update, so an exception here ends
                // the loop with later sounds left uninitialized.
                sound.initialize();

                progressBar.setProgress(100, "Initializing Sound: " + indexText);
            }
        }

        // Looping is turned on only after the whole array has been initialized.
        this.soundSource.setLooping(true);

        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();

        ConfigStore.report(null);
    }

    public final void stopSounds() {
        final Tracer tracer = Tracer.getInstance();
        tracer.getClass();

        ConfigStore.report(null);

        final Sound[] sounds = this.soundSource.getSounds();
        final ProgressScreen progressBar = ProgressScreen.getInstance();

        for (int x = 0; x < sounds.length; x++) {
            if(sounds[x] != null) {
                final SoundHandle soundHandle = sounds[x].getHandle();
                // Sounds whose handle is null are skipped and leave the progress screen untouched.
                if (soundHandle != null) {
                    soundHandle.stop();
                    progressBar.setProgress(100, "Stopping Sound: ", x);
                }
            }
        }
    }

    public final void closeSounds() {
        final Tracer tracer = Tracer.getInstance();
        tracer.getClass();

        ConfigStore.report(null);

        final Sound[] sounds = this.soundSource.getSounds();
        final ProgressScreen progressBar = ProgressScreen.getInstance();

        for (int x = 0; x < sounds.length; x++) {
            if(sounds[x] != null) {
                final SoundHandle soundHandle = sounds[x].getHandle();
                if (soundHandle != null) {
                    // Same walk as stopSounds, but each handle is closed.
                    soundHandle.close();
                    progressBar.setProgress(100, "Closing Sound: ", x);
                }
            }
        }
    }
}
