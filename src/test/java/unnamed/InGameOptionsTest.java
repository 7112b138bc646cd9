package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The options a player applies during a game change the game as it goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h240dp-mdpi")
public class InGameOptionsTest {

    private final Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

    /** Whether the actor, drawn around the middle of the bitmap, shows a name over it. */
    private boolean showsName(final NamedActor actor) {
        bitmap.eraseColor(0);
        final Graphics g = new CanvasGraphics(new Canvas(bitmap));
        g.translate(100 - actor.getCenter().getX(), 60 - actor.getCenter().getY());
        actor.paint(g);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == ColorPalette.getInstance().textColor.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether one of the computer's tanks shows its name; one may be blown up as the level starts. */
    private boolean anEnemyShowsItsName(final SessionSetup world) {
        final Object[] actors = world.getActors();
        for (int i = 1; i < actors.length; i++) {
            if (actors[i] instanceof TankActor && showsName((NamedActor) actors[i])) {
                return true;
            }
        }
        return false;
    }

    /** A game as the midlet starts one, its world built as on its thread (as in WorldRulesTest). */
    private LoadedGameControl startGame(final CommandHandler midlet, final SessionSetup world) throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        FeatureChecker.getInstance().addPrimary(FeatureFlags.getInstance().debugFlags);
        GameInitializer.getInstance().initialize();
        GameInitializer.getInstance().load();
        final LoadedGameControl game = new LoadedGameControl(midlet, world);
        game.setRunning(true);
        game.onStart();
        return game;
    }

    private static SessionSetup newWorld() {
        return new WorldContext(new GameSettings(GameModes.getInstance().play,
                Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1));
    }

    @Test
    public void appliedKeyRepeatAndNameTagsReachTheGameWhenItGoesOn() throws Exception {
        final BaseGameMidlet midlet = new BaseGameMidlet();
        final SessionSetup world = newWorld();
        final LoadedGameControl game = startGame(midlet, world);
        midlet.setState(game);
        assertFalse(anEnemyShowsItsName(world));
        game.onKeyRepeat(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(game.getInput().isIdle());

        // Options from the game's menu; rows: Sound, Key Repeat, Name Tags, Apply, Back.
        midlet.onCommand(OptionsScreen.openCommand, null);
        final OptionsScreen options = OptionsScreens.get();
        // Picking a row fires its command, as the menu does.
        options.fireCommand(options.getEntries()[1]);
        options.fireCommand(options.getEntries()[2]);
        midlet.onCommand(OptionsScreen.applyCommand, options);
        // Nothing changes while the game waits behind the options.
        assertFalse(anEnemyShowsItsName(world));
        midlet.onCommand(CommandCodes.getInstance().back, options);

        assertTrue(anEnemyShowsItsName(world));
        // A held key's repeats now reach the player's tank.
        game.onKeyRepeat(KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(game.getInput().isIdle());
        game.setRunning(false);
        KeyEventBus.unregister(game.getInput());
    }

    /** Without the menu bar (off here: the game's flags are not added), a new display lays the menu out. */
    @Test
    public void theGameMenuFitsANewDisplayWithoutTheMenuBar() throws Exception {
        final LoadedGameControl game = startGame((command, screen) -> { }, newWorld());
        RuntimeEnvironment.setQualifiers("w480dp-h320dp");
        ScreenInfo.getInstance().update(Robolectric.buildActivity(Activity.class).setup().get());
        DisplayRegistry.getInstance().fireEvent(new DisplayChangeEvent(this));

        final Rectangle menu = ((ActionWrapper) game.getPlayingScreen()).getTarget().getRect();
        assertEquals(ScreenLayout.createBottomBar().getWidth(), menu.getWidth());
        assertEquals(ScreenLayout.createBottomBar().getHeight(), menu.getHeight());
        game.setRunning(false);
        KeyEventBus.unregister(game.getInput());
    }
}
