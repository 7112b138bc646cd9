package unnamed;

public final class FontRendererFactory extends ChainedProvider
{
    /**
     * Prefers GlGraphics, then PlainFontRenderer, each only when its feature is supported.
     * TransformFontRenderer is the unconditional fallback.
     */
    @Override
    public final GlContextHolder getProvider() {
        final FeatureChecker featureChecker = FeatureChecker.getInstance();
        if (featureChecker.isSupported(AppConfig.getInstance().glFeature)) {
            return GlGraphics.getInstance();
        }
        if (featureChecker.isSupported(AppConfig.getInstance().plainFeature)) {
            return PlainFontRenderer.getInstance();
        }
        return TransformFontRenderer.getInstance();
    }
}
