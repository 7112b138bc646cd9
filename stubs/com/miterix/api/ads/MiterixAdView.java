package com.miterix.api.ads;

import android.app.Activity;
import android.view.View;

import java.util.Hashtable;

/**
 * Stand-in for the Miterix ad SDK's banner view (com.miterix.api.ads.MiterixAdView). The SDK and
 * its ad server cannot be had here: the view stays gone and shows nothing.
 */
public class MiterixAdView extends View {

    public MiterixAdView(final Activity activity, final String publisherId, final byte appId,
            final int refresh) {
        super(activity);
        setVisibility(View.GONE);
    }

    public MiterixAdView(final Activity activity, final String publisherId, final byte appId,
            final int refresh, final Hashtable adspaceList) {
        this(activity, publisherId, appId, refresh);
    }
}
