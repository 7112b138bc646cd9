package com.miterix.api.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import java.util.Hashtable;

/**
 * Stand-in for the Miterix ad SDK's banner view (com.miterix.api.ads.MiterixAdView). The SDK and
 * its ad server cannot be had here: the view shows a plain box of a phone banner's size (320 by
 * 50) and serves nothing. Like the SDK's banner, it takes the keys it gets while it holds the
 * focus.
 */
public class MiterixAdView extends View {

    public MiterixAdView(final Activity activity, final String publisherId, final byte appId,
            final int refresh) {
        super(activity);
        setBackgroundColor(Color.rgb(96, 112, 128));
        // As the SDK's web view, it can take the focus on a touch screen too.
        setFocusableInTouchMode(true);
    }

    public MiterixAdView(final Activity activity, final String publisherId, final byte appId,
            final int refresh, final Hashtable adspaceList) {
        this(activity, publisherId, appId, refresh);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return true;
    }
}
