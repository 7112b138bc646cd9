package unnamed;

/**
 * The app's ad settings: the banner's size, and the ad unit. The ad code is the setting ad.code
 * (a system property); the app shows ads only when it is given, else its code is null and no
 * banner is made.
 */
public final class AdSettings {

    private final BannerSettings bannerSettings = new BannerSettings();

    private final AdConfig adConfig = new AdConfig(System.getProperty("ad.code"));

    public final BannerSettings getBannerSettings() {
        return this.bannerSettings;
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    public final boolean showsAds() {
        return this.adConfig.code != null;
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
