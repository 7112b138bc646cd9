/*
 * Checks that picking the OpenGL path in Game Options and then closing them replaces the
 * activity's plain drawing view with the GL view. The public helper builds the options screen with
 * a handler that ignores commands, fires each row whose text contains the GL feature's id, applies
 * the settings, and only then sends the close-options command to the midlet.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

import javax.microedition.khronos.egl.EGLContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.tallezo.game.tankmassacre.threed.R;
import org.tallezo.game.tankmassacre.threed.TankMassacreAndroidActivity;
import org.tallezo.game.tankmassacre.threed.TankMassacreAndroidOpenGLESView;
import org.tallezo.game.tankmassacre.threed.TankMassacreAndroidView;
import org.tallezo.game.tankmassacre.threed.TankMassacreMidletFactory;

@RunWith(RobolectricTestRunner.class)
public class DrawingPathTest {

    /** Game Options: OpenGL Path picked, applied, and the options closed. */
    public static void pickOpenGlPathInTheOptions() {
        // The handler passed in ignores every command, so only the screen's own onCommand changes
        // the rows.
        final SettingsScreen options = GameOptionsFactory.getInstance().create((c, s) -> { }, "Game Options",
                ColorPalette.getInstance().defaultColor, ColorPalette.getInstance().defaultColor);
        final Command[] rows = options.getEntries();
        for (int i = 0; i < rows.length; i++) {
            // Rows are matched by their text containing the feature id, and each matching row is
            // fired.
            if (rows[i].toString().contains(AppConfig.getInstance().glFeature.getId())) {
                options.onCommand(rows[i], options);
            }
        }
        SettingsApplier.apply(options);
        ((BaseGameMidlet) new TankMassacreMidletFactory().getMidlet())
                .onCommand(CommandCodes.getInstance().closeOptions, options);
    }

    /**
     * The OpenGL path picked and applied in the display options makes the screen again with the
     * GL view; the plain view is the default.
     */
    @Test
    public void theDrawingPathChosenInTheOptionsTakesEffectAsTheyClose() throws Exception {
        // The GL view's thread takes the stand-in EGL (it gets no surface here).
        final Field egl = EGLContext.class.getDeclaredField("egl");
        // A null receiver sets the static egl field of EGLContext, so the GL view's thread takes
        // GlDevice's EGL.
        egl.setAccessible(true);
        egl.set(null, GlDevice.getInstance().getEgl());
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        // Before the change, the view with id tankmassacre is the plain view.
        assertTrue(controller.get().findViewById(R.id.tankmassacre) instanceof TankMassacreAndroidView);

        pickOpenGlPathInTheOptions();
        // Running the queued main-thread tasks lets the posted change of view take place before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().findViewById(R.id.tankmassacre_gl) instanceof TankMassacreAndroidOpenGLESView);
        controller.pause().stop().destroy();
    }
}
