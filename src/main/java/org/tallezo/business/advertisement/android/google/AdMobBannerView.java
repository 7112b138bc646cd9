/*
 * Android banner-ad view built on the ads library's AdView: createView sizes the banner from
 * screen density and builds a WrappedAdView, then load posts an ad request to the UI thread and
 * stop halts loading. load and stop do nothing until createView has set adView, so createView must
 * run first.
 */
package org.tallezo.business.advertisement.android.google;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.ads.AdSize;
import com.google.ads.AdView;

import unnamed.AdBannerView;
import unnamed.AdConfig;
import unnamed.AdSettings;
import unnamed.AppBootstrap;

final public class AdMobBannerView extends AdBannerView {

    /**
     * Package-private so LoadAdRunnable can reach it; null until createView succeeds.
     */
    AdView adView;

    public AdMobBannerView(Activity activity) {
        super(activity);
    }

    @Override
    final public void load() {
        if (adView != null) {
            Activity activity = getActivity();
            activity.runOnUiThread(new LoadAdRunnable(this));
        }
    }

    @Override
    final public void stop() {
        if (adView != null) {
            adView.stopLoading();
        }
    }

    @Override
    final public View createView() {
        try {
            final AdSettings adSettings = AppBootstrap.getInstance().getSettings();
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Scales the 468-unit banner by screen density: density 1.5 gives 702 pixels, stored
            // in the shared banner settings.
            adSettings.getBannerSettings().setBannerWidth((int) (468 * metrics.density));

            final AdConfig adConfig = adSettings.getAdConfig();

            if (adConfig.code == null) {
                throw new Exception("AdMob Code Null");
            }

            adView = new WrappedAdView(getActivity(), AdSize.IAB_BANNER, adConfig.code);

            return adView;
        } catch (Throwable e) {
            // rethrow always throws the original throwable itself, so this throw only satisfies
            // the compiler and checked exceptions leave unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    final public View getView() {
        return adView;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
