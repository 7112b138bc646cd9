/*
 * Checks under Robolectric that the app's generated resource ids resolve to usable images: a raw
 * PNG decodes to a bitmap 64 pixels wide, and the wait drawable comes back as a BitmapDrawable 256
 * pixels wide.
 */
package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void rawButtonsAndTheWaitImageLoadThroughR() throws Exception {
        final Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The try-with-resources block closes the raw stream once BitmapFactory has read it; only
        // the decoded width is checked, not the height.
        try (InputStream in = resources.openRawResource(R.raw.touch_button_join_64_by_64)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            assertEquals(64, bitmap.getWidth());
        }
        // The activity casts this drawable to a BitmapDrawable.
        final BitmapDrawable wait = (BitmapDrawable) resources.getDrawable(R.drawable.tankmassacre_wait_256_by_256);
        // The cast above throws ClassCastException if the drawable is not bitmap-backed, so the
        // width check runs only when it is.
        assertEquals(256, wait.getBitmap().getWidth());
    }
}
