/*
 * Launches the activity on a 320 by 470 dp mdpi screen with native graphics and checks that the
 * start menu appears and that a single load-stage event is sent. It then renders the window into a
 * bitmap and looks for the menu's row colour. startOnTheStartMenu pumps the main looper in 50 ms
 * steps with real sleeps, waiting up to 20 seconds for a StartGameControl to become current.
 */
package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ColorPalette;
import unnamed.DisplayManager;
import unnamed.EventBusManager;
import unnamed.InputEvent;
import unnamed.StartGameControl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class StartTest {

    /** The launcher activity, run until the start menu is on the display. */
    static ActivityController<TankMassacreAndroidActivity> startOnTheStartMenu() throws InterruptedException {
        // setup() takes the activity through create, start and resume before the wait begins.
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        final long end = System.currentTimeMillis() + 20000;
        while (!(DisplayManager.getInstance().getCurrent() instanceof StartGameControl)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checked after the loop, so that running out the 20 seconds fails here instead of
        // returning a controller whose activity never reached the menu.
        assertTrue(DisplayManager.getInstance().getCurrent() instanceof StartGameControl);
        return controller;
    }

    @Test
    public void theLauncherStartsOnTheStartMenu() throws Exception {
        final List<InputEvent> loadStages = new ArrayList<InputEvent>();
        // Registered before the activity is built so that the load event is not missed; the method
        // reference adds each InputEvent to the list.
        EventBusManager.getInstance().addListener(loadStages::add);
        final ActivityController<TankMassacreAndroidActivity> controller = startOnTheStartMenu();
        // The start loads the shared tables in one stage, and its listeners are told once.
        assertEquals(1, loadStages.size());
        // A real sleep, then a looper step, lets background threads and posted drawing settle
        // before the window is captured.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        final View window = controller.get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup() has already produced.
        final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The menu's rows are drawn on their own background colour.
        final int row = ColorPalette.getInstance().secondary.getValue();
        boolean menu = false;
        // The scan stops at the first pixel equal to the row colour; anti-aliased edge pixels will
        // not match, but any solid row pixel will.
        for (int y = 0; y < bitmap.getHeight() && !menu; y++) {
            for (int x = 0; x < bitmap.getWidth() && !menu; x++) {
                menu = bitmap.getPixel(x, y) == row;
            }
        }
        assertTrue(menu);
        controller.pause().stop().destroy();
    }
}
