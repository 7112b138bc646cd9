/*
 * Starts the launcher activity at a 320 by 470 dp mdpi size and waits until the start menu is the
 * current screen. It then sends the connect command and waits until a Game in the login form state
 * is current. The await helper moves the main looper's clock on and also sleeps in real time,
 * because the game's own threads keep real time while posted work runs only as the looper idles.
 * The test checks three things: the game is not paused half a second later, it is still on the
 * login form, and the soft keyboard is shown.
 */
package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.BaseScreen;
import unnamed.CommandCodes;
import unnamed.DisplayManager;
import unnamed.FormStates;
import unnamed.Game;
import unnamed.StartGameControl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class ConnectTest {

    /**
     * Polls every 50 ms for up to 20 seconds, then asserts once more, so a timeout ends as a
     * failed assertion and not as a hang.
     */
    private static void await(final BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectFromTheStartMenuShowsTheRunningLoginFormWithTheKeyboard() throws Exception {
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        await(() -> DisplayManager.getInstance().getCurrent() instanceof StartGameControl);
        final StartGameControl start = (StartGameControl) DisplayManager.getInstance().getCurrent();

        // The start menu itself is passed as the command's source.
        start.getDisplay().onCommand(CommandCodes.getInstance().connect, start);

        // Both parts are needed: a Game can be current before it has reached the login form state.
        await(() -> DisplayManager.getInstance().getCurrent() instanceof Game
                && ((Game) DisplayManager.getInstance().getCurrent()).getState()
                        == FormStates.getInstance().loginForm);
        final BaseScreen game = (BaseScreen) DisplayManager.getInstance().getCurrent();
        // The form's game runs on: it is not left paused by the progress screen before it.
        Thread.sleep(500);
        assertFalse(game.isPaused());
        assertSame(FormStates.getInstance().loginForm, ((Game) game).getState());
        assertTrue(shadowOf(controller.get().getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // Winds the activity down in lifecycle order so the next test starts from a destroyed
        // activity.
        controller.pause().stop().destroy();
    }
}
