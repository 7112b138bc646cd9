package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.microedition.khronos.egl.EGLContext;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import allbinary.android.view.AllBinaryMidletOpenGLSurfaceView;

import unnamed.DisplayManager;
import unnamed.DrawingPathTest;
import unnamed.GlDevice;
import unnamed.GlGraphics;
import unnamed.StartGameControl;
import unnamed.TextureManager;

@RunWith(RobolectricTestRunner.class)
public class GlFrameTest {

    /**
     * A frame of the start menu on the OpenGL path draws through GlGraphics, with the font made a
     * texture on the new context. The path is picked in the display options as the game behind
     * the menu runs on the plain path: the start menu comes again, and its game draws as textures.
     */
    @Test
    public void aGlFrameOfTheStartMenuIssuesDrawCalls() throws Exception {
        final ActivityController<TankMassacreAndroidActivity> controller = StartTest.startOnTheStartMenu();
        final Object plainMenu = DisplayManager.getInstance().getCurrent();
        // The made-again activity's GL view takes the stand-in EGL (it gets no surface here).
        final Field egl = EGLContext.class.getDeclaredField("egl");
        egl.setAccessible(true);
        egl.set(null, GlDevice.getInstance().getEgl());
        DrawingPathTest.pickOpenGlPathInTheOptions();
        // Then some time for the game behind the new menu to build its world.
        long built = Long.MAX_VALUE;
        final long glEnd = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < Math.min(glEnd, built)) {
            if (built == Long.MAX_VALUE && DisplayManager.getInstance().getCurrent() != plainMenu
                    && DisplayManager.getInstance().getCurrent() instanceof StartGameControl) {
                built = System.currentTimeMillis() + 3000;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(DisplayManager.getInstance().getCurrent() != plainMenu);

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
        // An image that no animation set holds, like a game's touch button, is a texture there too.
        final int binds = device.getCount("glBindTexture");
        TextureManager.getInstance().load("/touch_button_up_arrow_64_by_64.png").build()
                .draw(GlGraphics.getInstance(), 0, 0);
        assertTrue(device.getCount("glBindTexture") > binds);
        controller.pause().stop().destroy();
    }
}
