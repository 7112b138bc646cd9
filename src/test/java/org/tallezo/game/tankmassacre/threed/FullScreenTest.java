/*
 * Starts the launcher activity, waits for the start menu, and then drives the game options through
 * the midlet's onCommand: open the options, fire the first row, apply and close. After the main
 * looper runs its queued work, the test checks that the window's FLAG_FULLSCREEN bit is set. Then
 * it waits for the start menu to come back. waitFor polls the current screen's class. It moves the
 * looper on by 50 ms and sleeps 50 ms of real time per round, for up to 20 seconds.
 */
package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BaseScreen;
import unnamed.CommandCodes;
import unnamed.DisplayManager;
import unnamed.BaseGameMidlet;
import unnamed.GraphicsSettingsScreen;
import unnamed.StartGameControl;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    private static void waitFor(final Class<?> screen) throws InterruptedException {
        final long end = System.currentTimeMillis() + 20000;
        while (!screen.isInstance(DisplayManager.getInstance().getCurrent()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(screen.isInstance(DisplayManager.getInstance().getCurrent()));
    }

    @Test
    public void fullScreenSwitchedOnAndClosedHidesTheStatusBar() throws Exception {
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        waitFor(StartGameControl.class);
        // The midlet is taken from a newly made factory and given the commands directly, not
        // through the screens.
        final BaseGameMidlet midlet = (BaseGameMidlet) new TankMassacreMidletFactory().getMidlet();
        final CommandCodes codes = CommandCodes.getInstance();
        final int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // Game Options from the start menu; rows: Full Screen, Show Buttons, Apply, Close.
        midlet.onCommand(codes.options, null);
        // The options must be current before their entries are read; otherwise getCurrent could
        // still be the start menu.
        waitFor(GraphicsSettingsScreen.class);
        final BaseScreen options = DisplayManager.getInstance().getCurrent();
        // Entry 0 is the Full Screen row.
        options.fireCommand(options.getEntries()[0]);
        midlet.onCommand(codes.applyGraphics, options);
        midlet.onCommand(codes.closeOptions, options);
        // Runs the work already queued on the main looper without moving its clock, so the window
        // flags are read after the commands' effects.
        shadowOf(Looper.getMainLooper()).idle();
        // Masking keeps only the fullscreen bit, so other window flags do not affect the check.
        assertEquals(flag, controller.get().getWindow().getAttributes().flags & flag);
        // The game starts again on the start menu, laid out anew.
        waitFor(StartGameControl.class);
        controller.pause().stop().destroy();
    }
}
