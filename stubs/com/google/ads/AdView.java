package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

/**
 * Stand-in for the old AdMob SDK's banner view (com.google.ads.AdView). The SDK and its ad server
 * cannot be had here: the view loads nothing and shows a plain box of the banner's size. Like the
 * SDK's banner, it takes the keys it gets while it holds the focus.
 */
public class AdView extends View {

    private final AdSize adSize;

    public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
        super(activity);
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(96, 112, 128));
        // As the SDK's web view, it takes its touches, and a touch gives it the focus.
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (this.adSize.getWidth() * density), widthMeasureSpec),
                resolveSize((int) (this.adSize.getHeight() * density), heightMeasureSpec));
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return true;
    }

    /**
     * No ad server is reached; the box stays empty.
     */
    public void loadAd(final AdRequest request) {
    }

    public void stopLoading() {
    }
}
