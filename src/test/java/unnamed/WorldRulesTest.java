package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import allbinary.android.view.ScreenInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The world of one game as LoadedGameControl builds it when its thread starts (onStart): the
 * track, the player's tank fed by the held-key queue, and the computer's tanks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-mdpi")
public class WorldRulesTest {

    private final List<Command> heard = Collections.synchronizedList(new ArrayList<Command>());
    private Activity activity;
    private LoadedGameControl game;
    private SessionSetup world;
    private CombatUnit player;
    /** The last screen the game asked the midlet to show. */
    private BaseScreen shown;

    @Before
    public void setUp() throws Exception {
        // What the game's activity sets up first.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        FeatureChecker.getInstance().addPrimary(FeatureFlags.getInstance().debugFlags);
        // The game's flags, as the activity registers them: the menu bar among them.
        FeatureChecker.getInstance().add(FeatureFlags.getInstance().flags);
        GameInitializer.getInstance().initialize();
        GameInitializer.getInstance().load();
        // The session the midlet hands a new game (TankMassacreGame.createDisplayParams).
        final GameSettings settings = new GameSettings(GameModes.getInstance().play,
                Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1);
        world = new WorldContext(settings);
        game = new LoadedGameControl((command, screen) -> {
            heard.add(command);
            shown = screen;
        }, world);
        // As run() does on the game thread, but stepped here so each step is known.
        game.setRunning(true);
        game.onStart();
        assertEquals(GameState.playingGameState, game.getState());
        player = (CombatUnit) world.getActors()[0];
    }

    @After
    public void tearDown() {
        game.setRunning(false);
        KeyEventBus.unregister(game.getInput());
    }

    /** Free tiles under the tank and one tile above it: the drive up is not blocked there. */
    private static boolean openAbove(final TileMap map, final int x, final int y) {
        for (int dx = 0; dx <= 32; dx += 32) {
            for (int dy = -32; dy <= 32; dy += 32) {
                final MapTile tile = map.getTileIfInBounds(x + dx, y + dy);
                if (tile == null || !UnitPlacer.getInstance().canPlace(map, tile)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Far enough from every computer tank that none can reach it in a few steps. */
    private boolean clearOfEnemies(final int x, final int y) {
        final Object[] actors = world.getActors();
        for (int i = 1; i < actors.length; i++) {
            final Actor enemy = (Actor) actors[i];
            if (Math.abs(enemy.getX() - x) + Math.abs(enemy.getY() - y) < 160) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aHeldUpKeyDrivesThePlayerUpUntilReleased() throws Exception {
        // The spawn point is random; the tank is put on open ground so the drive is not blocked.
        final TileMap map = ((TileMapOwner) world).getTileMap();
        final MapGrid grid = map.getMapGrid();
        Point open = null;
        for (int y = 80; y < grid.getBoundsHeight() - 64 && open == null; y += 32) {
            for (int x = 48; x < grid.getBoundsWidth() - 64 && open == null; x += 32) {
                if (openAbove(map, x, y) && clearOfEnemies(x, y)) {
                    open = PointFactory.getInstance().createPoint(x, y);
                }
            }
        }
        assertNotNull("no open ground on the track", open);
        player.setPosition(open.getX(), open.getY(), player.getZ());

        game.onKeyDown(KeyEvent.KEYCODE_DPAD_UP);
        int y = player.getY();
        for (int i = 0; i < 4; i++) {
            game.stepComponents();
            assertTrue("step " + i + " did not move the tank up", player.getY() < y);
            y = player.getY();
        }
        assertEquals(open.getX(), player.getX());

        // The step that reads the release still drives; after it the tank stands still.
        game.onKeyUp(KeyEvent.KEYCODE_DPAD_UP);
        game.stepComponents();
        y = player.getY();
        for (int i = 0; i < 3; i++) {
            game.stepComponents();
        }
        assertEquals(y, player.getY());
        assertTrue(game.getInput().isIdle());
    }

    private static void touch(final ScreenInput input, final int action, final Point point) {
        final MotionEvent event = MotionEvent.obtain(0, 0, action, point.getX(), point.getY(), 0);
        input.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void touchingTheMenuBarOpensTheGamesCommands() throws Exception {
        // Past the menu's double-press window, so one press picks once.
        Thread.sleep(1300);
        game.activate();
        DisplayManager.getInstance().setCurrent(game);
        final ScreenInput input = new ScreenInput(new View(activity));
        final Rectangle bar = ScreenLayout.createSidePanel();
        final Point onBar = PointFactory.createPoint(bar.getOrigin().getX() + bar.getWidth() / 2,
                bar.getOrigin().getY() + bar.getHeight() / 2);
        touch(input, MotionEvent.ACTION_DOWN, onBar);
        touch(input, MotionEvent.ACTION_UP, onBar);
        game.updateFrame();

        // The menu is open: a press on its first row, Pause, picks it.
        final LayoutItem menu = (LayoutItem) ((ActionWrapper) game.getPlayingScreen()).getTarget();
        Point pause = null;
        for (int i = 0; pause == null && i < 320 * 240; i += 2) {
            final Point point = PointFactory.createPoint(i % 320, i / 320);
            pause = menu.findItemAt(point) == 0 ? point : null;
        }
        touch(input, MotionEvent.ACTION_DOWN, pause);
        touch(input, MotionEvent.ACTION_UP, pause);
        game.updateFrame();
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(Messages.getInstance().pauseCommand), heard);
        game.deactivate();
    }

    @Test
    public void destroyingTheLastEnemyEndsTheGameAsWon() throws Exception {
        final Object[] actors = world.getActors();
        assertEquals(3, TeamRoster.getInstance().getSize());
        // A destroyed tank leaves the world through the registry, which tells its listeners.
        for (int i = 1; i < actors.length && actors[i] instanceof CombatUnit; i++) {
            assertNotEquals(GameScene.endResultState, game.getState());
            ActorRegistry.getInstance().recycle((Actor) actors[i]);
        }
        assertEquals(0, TeamRoster.getInstance().getSize());
        assertEquals(GameScene.endResultState, game.getState());
        assertEquals("You Won, 0 Points", game.getBindings().getDetail());
        assertTrue(game.needsRestart());
        // The win goes up a level; Next Level is offered, and the level carries over to it.
        assertEquals(2, world.getSettings().getLevel());
        assertTrue(java.util.Arrays.asList(game.getEntries()).contains(CommandCodes.getInstance().playNext));
        assertEquals("2", game.getSettings().get("LEVEL"));
    }

    @Test
    public void aShellPassesOverItsOwnTankAndHitsAnotherOne() throws Exception {
        game.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER);
        game.stepComponents();
        game.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER);
        Shot shell = null;
        final Object[] actors = world.getActors();
        for (int i = 0; i < actors.length; i++) {
            if (actors[i] instanceof Shot) {
                shell = (Shot) actors[i];
            }
        }
        assertNotNull("no shell was fired", shell);
        final int health = player.getTankHealth().getValue();
        shell.setPosition(player.getX(), player.getY());
        shell.processTick(world);
        assertFalse(shell.isFinished());
        assertEquals(health, player.getTankHealth().getValue());

        final Actor enemy = (Actor) actors[1];
        shell.setPosition(enemy.getX(), enemy.getY());
        shell.processTick(world);
        assertTrue(shell.isFinished());
        // The spent shell shows its explosion for a moment, then leaves the world.
        for (int i = 0; i < 3; i++) {
            assertTrue(world.contains(shell));
            shell.processTick(world);
        }
        assertFalse(world.contains(shell));
    }

    @Test
    public void losingTakesTheNameForTheLocalTable() throws Exception {
        game.load();
        ActorRegistry.getInstance().recycle(player);
        assertEquals(GameScene.endResultState, game.getState());
        assertEquals("You Lost, 0 Points", game.getBindings().getDetail());
        // After the end the high scores come round, and the entry screen takes the name.
        game.setState(GameScene.highScoreState);
        assertTrue(shown instanceof HighScoreEntryScreen);
        final HighScoreEntryScreen entry = (HighScoreEntryScreen) shown;
        entry.getNameField().setText("Ann");
        entry.onConfirm();
        final ScoreTable local = new ScoreProvider(AppInfo.getAppInfo()).getScores(world.getSettings())[0];
        assertEquals("Ann", newest(local).getName());
    }

    @Test
    public void aTappedSubmitAddsTheNamedScoreToTheTables() throws Exception {
        game.load();
        ActorRegistry.getInstance().recycle(player);
        game.setState(GameScene.highScoreState);
        // The midlet opens the entry screen: it is readied, then shown.
        assertEquals(CommandCodes.getInstance().open, heard.get(heard.size() - 1));
        final HighScoreEntryScreen entry = (HighScoreEntryScreen) shown;
        entry.prepare();
        entry.getNameField().setText("Bo");
        final ScoreTable local = new ScoreProvider(AppInfo.getAppInfo()).getScores(world.getSettings())[0];
        final int before = local.getEntries().size();
        // Rows: Play Again, Submit. The first tap selects Submit, the second picks it.
        Thread.sleep(1300);
        final TouchSwipeHandler finger = new TouchSwipeHandler(0);
        for (int i = 0; i < 2; i++) {
            finger.onTouchDown(PointFactory.createPoint(186, 130));
            finger.onTouchUp(PointFactory.createPoint(186, 130));
        }
        for (int i = 0; i < 100 && local.getEntries().size() == before; i++) {
            Thread.sleep(20);
        }
        assertEquals("Bo", newest(local).getName());
        assertEquals(HighScoreEntryScreen.submitCommand, heard.get(heard.size() - 1));
    }

    /** The tables outlive a test; a 0-point score goes after the earlier ones. */
    private static ScoreEntry newest(final ScoreTable table) {
        return (ScoreEntry) table.getEntries().get(table.getEntries().size() - 1);
    }

    @Test
    public void levelAfterLevelEachGameIsBuiltWithItsObstacles() throws Exception {
        // Each build places obstacles on tiles of its own map, so the pooled items last.
        for (int level = 2; level <= 11; level++) {
            world.getSettings().levelUp();
            final LoadedGameControl next = new LoadedGameControl((command, screen) -> { }, world);
            next.setRunning(true);
            next.onStart();
            next.setRunning(false);
            assertEquals(GameState.playingGameState, next.getState());
            assertEquals(level + 2, TeamRoster.getInstance().getSize());
        }
    }

    @Test
    public void showButtonsInGameOptionsDecidesWhetherTheNextGameDrawsItsButtons() throws Exception {
        assertTrue(game.getActiveScreen() instanceof TouchButtonRenderer);
        // Game Options: the Show Buttons row flips its mark, Apply puts it into effect.
        final GraphicsSettingsScreen options = new GraphicsSettingsScreen((command, screen) -> { },
                "Game Options", ColorPalette.getInstance().primary, ColorPalette.getInstance().secondary);
        final Command showButtons = options.getEntries()[1];
        options.onCommand(showButtons, options);
        SettingsApplier.apply(options);
        try {
            final LoadedGameControl next = new LoadedGameControl((command, screen) -> { }, world);
            next.setRunning(true);
            next.onStart();
            next.setRunning(false);
            assertTrue(next.getActiveScreen() instanceof NullRenderer);
        } finally {
            options.onCommand(showButtons, options);
            SettingsApplier.apply(options);
        }
    }

    @Test
    public void aHiddenBonusShowsOnceATankDrivesOntoIt() {
        PooledSprite item = null;
        final Object[] actors = world.getActors();
        for (int i = 0; i < actors.length && item == null; i++) {
            if (actors[i] instanceof PooledSprite) {
                item = (PooledSprite) actors[i];
            }
        }
        assertNotNull("the level has no bonus items", item);
        assertFalse(item.isVisible());
        player.setPosition(item.getX(), item.getY(), player.getZ());
        assertTrue(item.isVisible());
    }

    @Test
    public void aDestroyedPlayerExplodesThenComesBackWhole() {
        player.getTankHealth().setValue(0);
        final Drawable explosion = player.getDrawer().getExplosionRenderer();
        // The explosion plays a frame a step; at its last the spare life is spent.
        for (int i = 0; i < 10 && !player.getTankHealth().hasHealth(); i++) {
            player.processTick(world);
        }
        assertTrue(player.getTankHealth().hasHealth());
        assertFalse(player.isAlive());
        // The step after, the explosion is over and the tank plays on.
        player.processTick(world);
        assertTrue(player.isAlive());
        assertEquals(0, explosion.getCurrentFrame());
        assertTrue(world.contains(player));
    }

    @Test
    public void aTankDrivenIntoAnotherIsPushedOutOfIt() {
        final Actor enemy = (Actor) world.getActors()[1];
        // A pixel short of the enemy, then a pixel into it, on one tile: the contact comes from a
        // move that does not enter a new tile.
        int near = enemy.getX() - player.getWidth() + 1;
        int before = near - 1;
        if ((before + player.getOffsetX()) / 32 != (near + player.getOffsetX()) / 32) {
            before = near;
            near++;
        }
        player.setPosition(before, enemy.getY(), player.getZ());
        player.setPosition(near, enemy.getY(), player.getZ());
        assertFalse(CollisionResolver.overlaps(player, enemy));
    }
    @Test
    public void aComputerDriverWithoutRangesForEveryKeyRollsWithoutFailing() {
        final GridActor enemy = (GridActor) world.getActors()[1];
        // A table with no range for any key (rows only up to fire, 49), due to choose now.
        final DirectionTable table = new DirectionTable(new Integer[50][2], new Integer[58], 50);
        table.getTicker().start(0);
        final Hashtable settings = table.toHashtable();
        settings.put(DirectionRule.VISITOR_KEY, RuleVisitor.getInstance());
        final DirectionRule driver = (DirectionRule) new RandomDriverFactory().create(settings, enemy,
                new InputQueue(enemy.getEvents()));
        driver.step();
        assertEquals(-1, driver.getDirection());
    }

    @Test
    public void aScoreAboveTheHighestTierPaysTheTopReward() {
        final TankActor enemy = (TankActor) world.getActors()[1];
        final ValueAccumulator bank = ScoreBankProvider.getInstance();
        final int before = bank.getCount();
        // A computer tank's score listener hears the total of its hits: past 6000, the top tier.
        enemy.setState(7000);
        assertEquals(7 * ConfigRegistry.getInstance().scoreStep.getId() * 100, bank.getCount() - before);
    }

    @Test
    public void tanksDeselectedWhileTheMapPaintsLeaveItWhole() throws Exception {
        final Object[] tanks = world.getActors();
        final TileMap map = ((TileMapOwner) world).getTileMap();
        final MapLayer layer = new MapLayer(map, new Position(0, 0, 0));
        for (int i = 0; i < 3; i++) {
            final Actor tank = (Actor) tanks[i];
            final TileSelectedEvent selected = new TileSelectedEvent(tank);
            selected.setTile(map.getTileIfInBounds(tank.getX(), tank.getY()));
            TileSelectionBus.getInstance().fireEvent(selected);
        }
        // While the map draws the last tank's arc, the first two lose their tiles on another thread.
        final Thread deselect = new Thread(() -> {
            TileSelectionBus.getInstance().fireEvent(new TileSelectedEvent(tanks[0]));
            TileSelectionBus.getInstance().fireEvent(new TileSelectedEvent(tanks[1]));
        });
        final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(final RectF oval, final float start, final float sweep,
                    final boolean useCenter, final Paint paint) {
                if (deselect.getState() == Thread.State.NEW) {
                    deselect.start();
                    try {
                        deselect.join(500);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                super.drawArc(oval, start, sweep, useCenter, paint);
            }
        };
        try {
            layer.paint(new CanvasGraphics(canvas));
            deselect.join();
        } finally {
            TileSelectionBus.getInstance().unregister(layer);
        }
    }
}
