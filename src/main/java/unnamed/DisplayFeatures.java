package unnamed;

/**
 * Display keys, off by default: the progress bar finishes without waiting for a display, and
 * actors show no name tags.
 */
public final class DisplayFeatures {

    private static final DisplayFeatures INSTANCE = new DisplayFeatures();

    public final Feature deferProgress = new Feature("Defer Progress");
    public final Feature nameTags = new Feature("Name Tags");

    public static DisplayFeatures getInstance() {
        return INSTANCE;
    }
}
