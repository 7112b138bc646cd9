package unnamed;

/**
 * Keys of the bot game behind the menu. showProgress (off by default) opens the progress bar while
 * the demo runs.
 */
public final class DemoFeatures {

    private static final DemoFeatures INSTANCE = new DemoFeatures();

    public final Feature showProgress = new Feature("Demo Progress");

    public static DemoFeatures getInstance() {
        return INSTANCE;
    }
}
