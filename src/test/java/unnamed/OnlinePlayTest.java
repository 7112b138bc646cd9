/*
 * Robolectric tests of online play. They cover the login form's key handling, and logging in,
 * creating, joining and leaving a game and adding scores against StandInServers, which is started
 * once on a free port. They also paint the game made for the login form before its world loads,
 * apply server messages to another player's tank, and reopen the in-game menu after a return to
 * the room. Sessions and the score board answer on their own threads, so those tests poll with
 * await for up to 10 seconds. startLevel brings a level up through the same calls the game's
 * thread makes before the tests drive it directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServers;

/** The online forms' keys, and the session and the score board against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest {

    @BeforeClass
    public static void startServers() throws Exception {
        final int port;
        // Binding port 0 and closing the socket gives a port that was free a moment ago, which the
        // servers then take.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // StandInServers.main gets the port as its only argument and returns, so the tests can go
        // on.
        StandInServers.main(new String[]{String.valueOf(port)});
        // ServletConnection reads this once, when it first loads.
        System.setProperty("game.server.url", "http://127.0.0.1:" + port + "/servlet/");
        // The score board uses the same port, under /scores.
        System.setProperty("score.server.url", "http://127.0.0.1:" + port + "/scores");
    }

    private static void await(final BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms until the condition holds or 10 seconds pass, then asserts it once
        // more, so a timeout fails the test.
        final long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A level of the world as the game's thread starts it (onStart). */
    private static LoadedGameControl startLevel(final WorldContext world) throws Exception {
        // A fresh activity serves both as the app context and as the source of screen metrics.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        // initialize comes before load, and both come before the game is built.
        GameInitializer.getInstance().initialize();
        GameInitializer.getInstance().load();
        // The command handler ignores everything, so commands from the level go nowhere.
        final LoadedGameControl game = new LoadedGameControl((command, screen) -> { }, world);
        game.onStart();
        return game;
    }

    @Test
    public void formKeysMoveTheSelectionTypeIntoTheSelectedFieldAndToggleTheSelectedCheckBox() {
        final Color ink = new Color(0xFF000000);
        final TextField name = new TextField(null, new UserNameConstraint(), "UserName: ", "", 30, ink, ink);
        final CheckBox guest = new CheckBox("Guest", ink, ink, (byte) 0);
        final ItemForm form = new ItemForm("Login", new FormEntry[]{name, guest}, ink, ink);

        // With the text field selected, B, O and T type "bot" and DEL trims it to "bo". DOWN then
        // selects the checkbox, SPACE checks it, and the final B leaves the name at "bo".
        form.handleKey(KeyEvent.KEYCODE_B);
        form.handleKey(KeyEvent.KEYCODE_O);
        form.handleKey(KeyEvent.KEYCODE_T);
        form.handleKey(KeyEvent.KEYCODE_DEL);
        form.handleKey(KeyEvent.KEYCODE_DPAD_DOWN);
        form.handleKey(KeyEvent.KEYCODE_SPACE);
        form.handleKey(KeyEvent.KEYCODE_B);

        assertEquals("bo", name.getText());
        assertEquals(1, form.getSelectedIndex());
        assertTrue(guest.isChecked());
        // A second SPACE on the still-selected checkbox unchecks it.
        form.handleKey(KeyEvent.KEYCODE_SPACE);
        assertFalse(guest.isChecked());
    }

    @Test
    public void aCreatedGameIsJoinedFromTheLobbyAndBothRoomsListBothPlayersUntilOneLeaves() throws Exception {
        AppContextProvider.getInstance().setContext(RuntimeEnvironment.getApplication());
        // owner is the registry's shared session and guest a separate one; both are reset so
        // nothing carries over from earlier tests.
        final GameSession owner = ServiceLocator.getInstance().getRegistry();
        final GameSession guest = new GameSession();
        owner.reset();
        guest.reset();
        try {
            // Form delimiters in a name or password reach the server whole.
            assertTrue(owner.login("ann&co", "p=w&1") > 0);
            // The first login registered "p=w&1" whole, so "p=w", the part before the '&', is
            // refused, giving a result of zero or less.
            assertTrue(owner.login("ann&co", "p=w") <= 0);
            owner.createGame(2, 4);
            assertNotEquals(0, owner.getLocalSessionId());

            // An empty name and password still log in, with a positive result.
            assertTrue(guest.login("", "") > 0);
            guest.refreshLobby();
            assertEquals(1, guest.getInstances().size());
            // Joins the first game in the lobby list just fetched, which holds only the owner's
            // game.
            assertNotEquals(0, guest.joinGame(0));

            // Each room hears of every member, itself included, through the session's polls.
            await(() -> owner.getCurrentGame().getPlayerCount() == 2);
            await(() -> guest.getCurrentGame().findPlayerById(owner.getLocalSessionId()) != null
                    && guest.getCurrentGame().findPlayerById(guest.getLocalSessionId()) != null);
            // The owner's name, with its '&', reaches the guest through the room.
            assertEquals("ann&co", guest.getCurrentGame().findPlayerById(owner.getLocalSessionId()).getName());

            guest.leave();
            // After the guest leaves, the owner's room drops back to one player.
            await(() -> owner.getCurrentGame().getPlayerCount() == 1);
        } finally {
            // The threads are stopped in finally, so a failed assertion does not leave them
            // running.
            owner.stopThread();
            guest.stopThread();
        }
    }

    @Test
    public void aScoreAddedToTheOnlineBoardIsListedByIt() throws Exception {
        // The same settings key goes into the board and into both entries.
        final GameSettings key = new GameSettings(GameModes.getInstance().play, Defaults.DEFAULT_MODEL, 7, 1);
        final ScoreTable board = ScoreBoard.getInstance(AppInfo.getAppInfo(), key, "Online Scores", "Score",
                Boolean.FALSE);
        // The board starts empty before any score is added.
        assertEquals(0, board.size());

        board.addScore(new ScoreEntry(0, "ann", key, 1200));
        board.addScore(new ScoreEntry(0, "bob", key, 3400));

        // Adding is not synchronous, so the test waits for both entries to be listed.
        await(() -> board.size() == 2);
        // Higher score first: bob's 3400 is listed before ann's 1200.
        assertEquals("bob", ((ScoreEntry) board.getEntries().get(0)).getName());
        assertEquals("ann", ((ScoreEntry) board.getEntries().get(1)).getName());
    }

    @Test
    public void theGameThatConnectMakesForTheLoginFormIsDrawnBeforeItsWorldLoads() throws Exception {
        // As GameMidlet's Connect makes it: a game on the login form, whose start loads nothing.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        GameInitializer.getInstance().initialize();
        final GameSettings settings = new GameSettings(GameModes.getInstance().play, Defaults.DEFAULT_MODEL,
                WorldContext.idCounter, 1);
        final LoadedGameControl game = new LoadedGameControl((command, screen) -> { }, new WorldContext(settings));
        // The state is set before onStart, so the start shows the login form.
        game.setState(FormStates.getInstance().loginForm);
        game.onStart();
        // What the view draws each frame: the screen, then what lies over it.
        final Graphics g = new CanvasGraphics(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        game.paint(g);
        game.renderOverlay(g);
    }

    @Test
    public void anotherPlayersTankStaysWhereItsLastUpdatePutIt() throws Exception {
        // A single-player level stands in for the online one: the handler adds what the server sent.
        final WorldContext world = new WorldContext(new GameSettings(GameModes.getInstance().play,
                Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1));
        final LoadedGameControl game = startLevel(world);
        // The game is marked running before the messages are applied and stopped at the end.
        game.setRunning(true);
        final ServerMessageHandler handler = new ServerMessageHandler(game);
        final NewPlayerMessage join = new NewPlayerMessage();
        join.setActorSessionId(77);
        join.setUsername("ann");
        join.setX(100);
        join.setY(100);
        final TankUpdateMessage move = new TankUpdateMessage();
        move.setActorSessionId(77);
        move.setX(140);
        move.setY(96);
        final ObjectList batch = new ObjectList();
        batch.add(join);
        batch.add(move);
        // The join comes before the move in the same batch, so tank 77 exists when its update
        // arrives; run applies the queued batch on the test thread.
        handler.enqueueMessages(batch);
        handler.run();
        final PlayerActor remote = GameObjectManager.getInstance().findPlayer(77);
        // A step of the world, as the game's loop takes it.
        remote.handleAction(world);
        assertEquals(140, remote.getPosition().getX());
        assertEquals(96, remote.getPosition().getY());
        game.setRunning(false);
    }

    @Test
    public void backFromTheGamesMenuToTheRoomLeavesThatMenuClosed() throws Exception {
        final LoadedGameControl game = startLevel(new WorldContext(new GameSettings(
                GameModes.getInstance().play, Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1)));
        // The MENU bar opens the game's menu, whose Back takes the owner to the room (GameMidlet).
        game.refreshScreens();
        // Switching to the room, as the menu's Back does.
        game.setState(FormStates.getInstance().gameRoom);
        // A press on the bar there opens the menu again (resume), rather than closing it (pause).
        game.refreshScreens();
        // The second refresh must not leave the game paused.
        assertFalse(game.isPaused());
    }
}
