package unnamed;

/**
 * App-wide feature keys and the session colours. The activity adds settings before it picks a
 * layout, so a phone starts on the plain Canvas path. Adding glFeature selects OpenGL (the GL
 * layout, GL texture images, the 3D animation sets); adding alternateOption as well selects the
 * min3d view instead of the GL surface view.
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public final Feature plainFeature = new Feature("Plain Canvas");
    // GL textures instead of Bitmap images (ImageFactorySelector, TextureWrapperManager).
    public final Feature featureKey = new Feature("GL Images");
    // min3d's multi-texture stage; without it each texture is a pass of its own.
    public final Feature textureFeature = new Feature("Texture Stage");

    public final Feature requiredOption = new Feature("OpenGL");
    public final Feature preferredOption = new Feature("GL Surface View");
    public final Feature alternateOption = new Feature("Min3d View");

    public final Feature glFeature = new Feature("OpenGL Path",
            new Feature[]{featureKey, requiredOption, preferredOption,
                DisplayOptions.getInstance().primaryOption,
                DisplayOptions.getInstance().secondaryOption});

    public final Feature selectedOption = new Feature("Selected Option");
    public final Feature defaultOption = new Feature("Default Option");

    // GameHost's loop driver; off, so the demo loop runs on its own thread and ends itself.
    public final Feature useDriver = new Feature("Loop Driver");
    public final Feature stopDriver = new Feature("Stop Driver");

    public final Feature settings = new Feature("App Settings",
            new Feature[]{plainFeature,
                LoadingFeatures.getInstance().loading,
                LoadingFeatures.getInstance().progressiveLoading});

    // RGB of the latest session's two colours (SessionSetup writes them).
    public int leftColor;
    public int rightColor;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
