package unnamed;

/**
 * Display options the 3D animation sets need before they count as ready. Both come on with
 * AppConfig.glFeature.
 */
public final class DisplayOptions {

    private static final DisplayOptions INSTANCE = new DisplayOptions();

    public final Feature primaryOption = new Feature("Primary Display Option");
    public final Feature secondaryOption = new Feature("Secondary Display Option");

    public static DisplayOptions getInstance() {
        return INSTANCE;
    }
}
