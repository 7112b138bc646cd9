/*
 * Ad view that passes key presses on to the hosting game activity, so the game still sees keys
 * while the banner holds focus.
 */
package org.tallezo.business.advertisement.android.google;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.tallezo.android.activity.MidletActivity;

public class WrappedAdView extends AdView {

    private final MidletActivity activity;

    public WrappedAdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity, adSize, adUnitId);
        // The hosting activity must be a MidletActivity, or this cast throws ClassCastException.
        this.activity = (MidletActivity) activity;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The ad view handles the event first and its result is returned whatever the activity
        // does; only down and up actions are forwarded.
        final boolean handled = super.dispatchKeyEventPreIme(event);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.onKeyDown(event.getKeyCode(), event);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.onKeyUp(event.getKeyCode(), event);
        }

        return handled;
    }
}
