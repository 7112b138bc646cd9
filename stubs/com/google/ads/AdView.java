package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the old AdMob SDK's banner view (com.google.ads.AdView). The SDK and its ad server
 * cannot be had here: the view stays gone, loads nothing and shows nothing.
 */
public class AdView extends View {

    public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
        super(activity);
        setVisibility(View.GONE);
    }

    /**
     * No ad server is reached; the view stays empty.
     */
    public void loadAd(final AdRequest request) {
    }

    public void stopLoading() {
    }
}
