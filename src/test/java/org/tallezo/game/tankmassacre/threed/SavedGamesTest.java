/*
 * Drives the launcher activity under Robolectric and exercises saved games by sending the midlet
 * the same commands its menus send: play, save, load game, load selected and delete selected. The
 * idle and playing helpers advance the main looper in 50 ms steps and also sleep for real, so that
 * both posted tasks and game threads move on, with a 20-second limit on waiting. The display, save
 * slots and command codes are singletons shared across the steps, so order matters: autosave is
 * stopped and one save is made before play, which puts the new save at index 1.
 */
package org.tallezo.game.tankmassacre.threed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BaseScreen;
import unnamed.CommandCodes;
import unnamed.DisplayManager;
import unnamed.GameControl;
import unnamed.BaseGameMidlet;
import unnamed.LoadMenu;
import unnamed.LoadedGameControl;
import unnamed.SaveSlots;
import unnamed.Services;
import unnamed.StartGameControl;

/** Saved games through the menus' commands as the midlet handles them. */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesTest {

    /**
     * Runs for about ms milliseconds of wall time, each round advancing the looper's clock by 50
     * ms and sleeping 50 ms; idle(2300), for example, gives about 46 rounds.
     */
    private static void idle(final long ms) throws InterruptedException {
        final long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Waits for a game other than the given one to play at a level, and gives it. */
    private static GameControl playing(final BaseGameMidlet midlet, final GameControl other) throws InterruptedException {
        // A 20-second deadline; a null other accepts any game, while a given one makes this wait
        // until a different game object is shown and running.
        final long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            final BaseScreen shown = DisplayManager.getInstance().getCurrent();
            if (shown instanceof LoadedGameControl && shown != other && midlet.getController() == shown
                    && ((LoadedGameControl) shown).getState() == unnamed.GameState.playingGameState) {
                return (GameControl) shown;
            }
            idle(50);
        }
        // Reached only after the deadline passes without a matching game.
        throw new AssertionError("no game plays");
    }

    /**
     * A table holding only the LEVEL key, used both to save and to compare, since Hashtable
     * equality compares entries.
     */
    private static Hashtable<String, String> level(final String level) {
        final Hashtable<String, String> settings = new Hashtable<>();
        settings.put("LEVEL", level);
        return settings;
    }

    @Test
    public void aSaveLoadsAtItsLevelAndADeletedOneIsGoneFromTheList() throws Exception {
        final ActivityController<TankMassacreAndroidActivity> controller =
                Robolectric.buildActivity(TankMassacreAndroidActivity.class).setup();
        // Waits up to 20 seconds for the start menu before any command is sent.
        final long end = System.currentTimeMillis() + 20000;
        while (!(DisplayManager.getInstance().getCurrent() instanceof StartGameControl) && System.currentTimeMillis() < end) {
            idle(50);
        }
        // Only the saves made here.
        Services.getInstance().getStorage().getAutoSave().stop();
        final BaseGameMidlet midlet = (BaseGameMidlet) new TankMassacreMidletFactory().getMidlet();
        final CommandCodes codes = CommandCodes.getInstance();
        final SaveSlots saves = SaveSlots.getSaves();
        // A game saved at level 3 before.
        saves.save(level("3"));

        // Play starts a level-1 game, and the wait returns once it is current, is the midlet's
        // controller and is in the playing state.
        midlet.onCommand(codes.play, null);
        final GameControl first = playing(midlet, null);
        // The earlier level-3 save holds index 0, so this save of the running level-1 game lands
        // at index 1.
        midlet.onCommand(codes.saveGame, null);
        assertEquals(level("1"), saves.load(1));

        // Load Game lists both; Load starts the marked one, the first, at its level.
        midlet.onCommand(codes.loadGame, null);
        // The cast fails the test if Load Game shows anything other than a LoadMenu.
        final LoadMenu menu = (LoadMenu) DisplayManager.getInstance().getCurrent();
        assertEquals(2, saves.size());
        // Play is taken at most once in 2.2 s.
        idle(2300);
        midlet.onCommand(codes.loadSelected, menu);
        // Passing first makes the wait skip the old game, so a new game object must have been
        // started.
        final GameControl loaded = playing(midlet, first);
        assertNotSame(first, loaded);
        assertEquals(level("3"), loaded.getSettings());

        // Delete removes the marked one, the second, and the list shows the rest.
        midlet.onCommand(codes.loadGame, null);
        // Load Game shows the same menu instance again rather than a new one.
        assertTrue(DisplayManager.getInstance().getCurrent() == menu);
        // After the first entry's command fires, the mark sits at index 1, the level-1 save.
        menu.fireCommand(menu.getEntries()[0]);
        assertEquals(1, menu.getSelectedIndex());
        midlet.onCommand(codes.deleteSelected, menu);
        // One save is left, the level-3 one at index 0, and the mark falls back to index 0.
        assertEquals(1, saves.size());
        assertEquals(level("3"), saves.load(0));
        assertEquals(0, menu.getSelectedIndex());
        // Takes the activity down through pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy();
    }
}
