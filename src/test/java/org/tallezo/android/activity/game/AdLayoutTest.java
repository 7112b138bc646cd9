package org.tallezo.android.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.tallezo.business.advertisement.android.google.WrappedAdView;
import org.tallezo.game.tankmassacre.threed.R;
import org.tallezo.game.tankmassacre.threed.TankMassacreAndroidActivity;

import unnamed.AppConfig;
import unnamed.FeatureChecker;

@RunWith(RobolectricTestRunner.class)
public class AdLayoutTest {

    @BeforeClass
    public static void giveTheAppAnAdCode() {
        System.setProperty("ad.code", "test-banner");
    }

    /**
     * With an ad code, each drawing path takes its layout with the ad slot, and the banner in the
     * slot shows, can hold the focus and passes the keys it gets on to the game.
     */
    @Test
    public void withAnAdCodeEachPathShowsItsAdLayoutAndTheBannerPassesKeysOn() {
        final TankMassacreAndroidActivity activity =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup().get();
        final FeatureChecker features = FeatureChecker.getInstance();
        final AppConfig appConfig = AppConfig.getInstance();
        assertEquals(R.layout.tankmassacre_ad_overlay_layout, activity.getSelectedLayout());
        features.add(appConfig.glFeature);
        assertEquals(R.layout.tankmassacre_gl_ad_overlay_layout, activity.getSelectedLayout());
        features.add(appConfig.alternateOption);
        assertEquals(R.layout.tankmassacre_min3d_ad_overlay_layout, activity.getSelectedLayout());
        features.disable(appConfig.alternateOption);
        features.disable(appConfig.glFeature);

        final View banner = ((ViewGroup) activity.findViewById(R.id.ad_slot)).getChildAt(0);
        assertTrue(banner instanceof WrappedAdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        // The game's view takes the focus back as it shows; the banner takes it as an ad loads.
        assertTrue(banner.requestFocus());

        final int[] got = new int[1];
        activity.setKeyInputView(new View((Context) RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onKeyDown(final int keyCode, final KeyEvent event) {
                got[0] = keyCode;
                return true;
            }
        });
        final long now = SystemClock.uptimeMillis();
        // Android's input gives the focused view the key before the input method.
        activity.getWindow().getDecorView().dispatchKeyEventPreIme(
                new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        assertEquals(KeyEvent.KEYCODE_DPAD_DOWN, got[0]);
    }
}
