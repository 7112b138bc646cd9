/*
 * Chooses a renderer singleton by feature flag, checked in order: GL graphics first, then the
 * plain font renderer, and the transform font renderer when neither flag is on.
 */
package unnamed;

public final class FontRendererFactory extends ChainedProvider
{
    @Override
    public final GlContextHolder getProvider() {
        final FeatureChecker featureChecker = FeatureChecker.getInstance();
        if (featureChecker.isEnabled(AppConfig.getInstance().glFeature)) {
            return GlGraphics.getInstance();
        }
        if (featureChecker.isEnabled(AppConfig.getInstance().plainFeature)) {
            return PlainFontRenderer.getInstance();
        }
        return TransformFontRenderer.getInstance();
    }
}
