package unnamed;

/**
 * The platform calls that may differ between Android API levels. PlatformSelector splits at level 5
 * (Android 2.0), but nothing the game calls differs across that line, so both sides get this one
 * helper.
 */
public final class ApiHelper {

    private static final ApiHelper INSTANCE = new ApiHelper();

    private ApiHelper() {
    }

    public static ApiHelper getInstance() {
        return INSTANCE;
    }
}
