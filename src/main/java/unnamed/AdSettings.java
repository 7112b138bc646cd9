package unnamed;

/**
 * The app's ad settings: the banner's size, and the ad unit. This app has no ad unit of its own,
 * so its code is null and no banner is made.
 */
public final class AdSettings {

    private final BannerSettings bannerSettings = new BannerSettings();

    private final AdConfig adConfig = new AdConfig(null);

    public final BannerSettings getBannerSettings() {
        return this.bannerSettings;
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    /**
     * The banner's width in pixels, set by the banner view from the screen density.
     */
    public static final class BannerSettings {

        private volatile int bannerWidth;

        public final void setBannerWidth(final int bannerWidth) {
            this.bannerWidth = bannerWidth;
        }
    }
}
