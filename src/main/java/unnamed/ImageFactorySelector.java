/*
 * Picks the texture-caching loader when the configured feature key is enabled, otherwise the
 * default image loader.
 */
package unnamed;

public final class ImageFactorySelector {
    public static final ImageLoader getImageFactory() {
        return FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().featureKey) ? TextureCacheHolder.getInstance() : DefaultImageLoader.getInstance();
    }
}
