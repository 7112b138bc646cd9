package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldSpritesTest {

    /** As the activity and the start's load step set up, on the GL path. */
    @Before
    public void setUp() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        ImageFactoryRegistry.getInstance().setImageFactory(new TexturedQuadFactory());
        FeatureChecker.getInstance().add(AppConfig.getInstance().glFeature);
        GameInitializer.getInstance().initialize();
        GameInitializer.getInstance().load();
        new GameBootstrap().init();
    }

    /**
     * A pickup shown in one world is not drawn over the next one (on the GL path it would be an
     * image of the path before).
     */
    @Test
    public void aNewWorldDrawsNoPickupOfTheWorldBefore() throws Exception {
        final SessionSetup first = startWorld();
        final Object[] actors = first.getActors();
        for (int i = 0; i < actors.length; i++) {
            if (actors[i] instanceof PooledSprite) {
                ((PooledSprite) actors[i]).show();
            }
        }
        final GlDevice device = GlDevice.getInstance();
        final GL10 gl = (GL10) device.createGl();
        GlGraphics.getInstance().attachWithOrtho(gl);
        final Color color = ColorPalette.getInstance().defaultColor;
        int draws = device.getCount("glDrawArrays");
        SpriteRenderer.getInstance().draw(GlGraphics.getInstance(), color);
        assertTrue(device.getCount("glDrawArrays") > draws);

        startWorld();
        draws = device.getCount("glDrawArrays");
        SpriteRenderer.getInstance().draw(GlGraphics.getInstance(), color);
        assertEquals(draws, device.getCount("glDrawArrays"));
    }

    /** A played game's world, built as its thread starts; play begins. */
    private static SessionSetup startWorld() throws Exception {
        final SessionSetup world = new WorldContext(new GameSettings(GameModes.getInstance().play,
                Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1));
        final LoadedGameControl game = new LoadedGameControl((command, screen) -> { }, world);
        game.setRunning(true);
        game.onStart();
        game.setRunning(false);
        assertEquals(GameState.playingGameState, game.getState());
        return world;
    }
}
