/*
 * Runnable that AdMobBannerView.load posts onto the UI thread; it sends a fresh ad request to the
 * banner's view, then makes the view focusable and gives it focus.
 */
package org.tallezo.business.advertisement.android.google;

import com.google.ads.AdRequest;

final class LoadAdRunnable implements Runnable {

    final AdMobBannerView adMobBannerView;

    LoadAdRunnable(AdMobBannerView adMobBannerView) {
        this.adMobBannerView = adMobBannerView;
    }

    @Override
    final public void run() {
        final AdRequest request = new AdRequest();

        adMobBannerView.adView.loadAd(request);
        adMobBannerView.adView.setFocusable(true);
        adMobBannerView.adView.requestFocus();
    }
}
