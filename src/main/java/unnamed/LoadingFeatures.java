package unnamed;

/**
 * LoadManager's keys. loading and progressiveLoading are on through AppConfig.settings: the
 * progressive path runs the resource step (integers, points, angles) once, then turns loading
 * off. standardLoading is the fallback when progressive loading is off.
 */
public final class LoadingFeatures {

    private static final LoadingFeatures INSTANCE = new LoadingFeatures();

    public final Feature loading = new Feature("Loading");
    public final Feature progressiveLoading = new Feature("Progressive Loading");
    public final Feature standardLoading = new Feature("Standard Loading");

    public static LoadingFeatures getInstance() {
        return INSTANCE;
    }
}
