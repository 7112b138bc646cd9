package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import allbinary.android.view.AllBinaryMidletOpenGLSurfaceView;

import unnamed.AppConfig;
import unnamed.DisplayManager;
import unnamed.FeatureChecker;
import unnamed.GlDevice;
import unnamed.StartGameControl;

@RunWith(RobolectricTestRunner.class)
public class GlFrameTest {

    /**
     * A frame of the start menu on the OpenGL path draws through GlGraphics, with the font made a
     * texture on the new context.
     */
    @Test
    public void aGlFrameOfTheStartMenuIssuesDrawCalls() throws Exception {
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        final long end = System.currentTimeMillis() + 20000;
        while (!(DisplayManager.getInstance().getCurrent() instanceof StartGameControl)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(DisplayManager.getInstance().getCurrent() instanceof StartGameControl);
        FeatureChecker.getInstance().add(AppConfig.getInstance().glFeature);

        final GlDevice device = GlDevice.getInstance();
        final GL10 gl = (GL10) device.createGl();
        final AllBinaryMidletOpenGLSurfaceView.ScreenRenderer renderer =
                new AllBinaryMidletOpenGLSurfaceView.ScreenRenderer();
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 320, 470);
        final int textures = device.getCount("glGenTextures");
        final int draws = device.getCount("glDrawArrays");
        renderer.onDrawFrame(gl);
        assertTrue(textures > 0);
        assertTrue(device.getCount("glDrawArrays") > draws);
        controller.pause().stop().destroy();
    }
}
