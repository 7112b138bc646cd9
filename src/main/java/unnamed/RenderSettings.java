package unnamed;

/**
 * How the world is drawn: through OpenGL, with the 3D tile models, or on the plain canvas.
 */
public final class RenderSettings {

    private static final RenderSettings INSTANCE = new RenderSettings();

    public static RenderSettings getInstance() {
        return INSTANCE;
    }

    public final boolean isGlEnabled() {
        return FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().glFeature);
    }
}
