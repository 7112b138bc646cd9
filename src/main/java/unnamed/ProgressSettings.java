package unnamed;

/**
 * How loading progress is shown. A phone uses the game's own progress screen, drawn on the canvas
 * with its steps, rather than the activity's spinner or progress bar.
 */
public final class ProgressSettings {

    private static final ProgressSettings INSTANCE = new ProgressSettings();

    private final boolean indeterminateProgress = false;
    private final boolean progressBarShown = false;

    public static ProgressSettings getInstance() {
        return INSTANCE;
    }

    /**
     * True: the activity's progress bar spins with the wait drawable. False: the drawable is cached
     * as "ProgressImage" for the progress screen.
     */
    public final boolean usesIndeterminateProgress() {
        return indeterminateProgress;
    }

    /**
     * Whether the activity's progress bar fades along with the canvas view.
     */
    public final boolean isProgressBarShown() {
        return progressBarShown;
    }
}
