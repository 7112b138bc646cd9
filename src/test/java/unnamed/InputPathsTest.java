/*
 * Follows input from keys on a menu screen, touches on an arrow button, an orientation tilt and a
 * swipe to the game keys or actions each one produces, and checks how the sensor simulator client
 * handles a dropped connection. setUp registers a QueuingKeyListener on the key bus and tearDown
 * removes it; heldColumn requires exactly one queued event and returns its column, which is
 * compared with the ids in GameActionKeys. The simulator tests bind a local server socket at a
 * free port and name it through system properties before the client connects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-mdpi")
public class InputPathsTest {

    /**
     * The game key ids the queued events are checked against.
     */
    private final GameActionKeys keys = GameActionKeys.getInstance();

    // The held-key queue, registered on the key bus as GameScene.buildGame does for the player.
    private final QueuingKeyListener held = new QueuingKeyListener(new ObjectList());

    @Before
    public void setUp() {
        // What the game's activity sets up first.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context and screen size are set before any screen or button is built, and the queue
        // is registered on the key bus.
        AppContextProvider.getInstance().setContext(activity);
        ScreenInfo.getInstance().update(activity);
        KeyEventBus.register(held);
    }

    @After
    public void tearDown() {
        // Removing the queue keeps later tests' key events out of it.
        KeyEventBus.unregister(held);
    }

    private int heldColumn() {
        // Fails on no event or on more than one, so each step must produce exactly one key.
        assertEquals(1, held.getQueue().size());
        return ((GameKeyEvent) held.getQueue().get(0)).getColumn();
    }

    @Test
    public void aKeyOnAScreenReachesItsGameKey() {
        // OptionsScreens keeps the created screen, which get() then returns.
        OptionsScreens.create((c, s) -> { }, new InGameOptions(), "Options", new Color(0xFF000000), new Color(0xFFFFFFFF));
        final MenuScreen screen = OptionsScreens.get();

        screen.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(keys.left.getKeyId(), heldColumn());
        // Releasing the key and flushing the buffer leaves the queue idle, with no key held.
        screen.onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT);
        held.flushBuffer();
        assertTrue(held.isIdle());

        // On a menu the centre key confirms; in a game, by the keypad's map, it fires.
        screen.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(keys.select.getKeyId(), heldColumn());
        // The screen delivers select for the centre key, while the keypad's map would turn the
        // same code into fire.
        assertEquals(keys.fire, KeypadProvider.getInstance().getKeypad().getKeyMap().map(KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Test
    public void aTouchOnAnArrowButtonHoldsItsGameKeyUntilReleased() {
        // As the activity's initViews and GameScene set them up.
        GameInitializer.getInstance().initialize();
        GameInitializer.getInstance().load();
        KeypadProvider.getInstance().getKeypad();
        final ObjectList buttons = new ArrowTouchButtonList().getList();
        // setButtonList declares a checked exception, so any failure is rethrown as a test
        // failure.
        try {
            TouchButtonRegistry.getInstance().setButtonList(buttons);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        TouchButtonView up = null;
        // The loop keeps the last button whose config is the up button's.
        for (int i = 0; i < buttons.size(); i++) {
            final TouchButtonView button = (TouchButtonView) buttons.get(i);
            if (button.getButton() == TouchButtonConfig.getInstance().upConfig) {
                up = button;
            }
        }
        final Rectangle rect = up.getRectangle();
        // Touches the middle of the button; an origin of (10, 20) and a size of 40 by 30, for
        // example, give (30, 35).
        final int x = rect.getOrigin().getX() + rect.getWidth() / 2;
        final int y = rect.getOrigin().getY() + rect.getHeight() / 2;

        final TouchButtonController controller = new TouchButtonController();
        // True shows that the touch fell on a button and was taken.
        assertTrue(controller.onTouchDown(x, y));
        assertEquals(keys.up.getKeyId(), heldColumn());
        controller.onTouchUp(x, y);
        held.flushBuffer();
        assertTrue(held.isIdle());
    }

    @Test
    public void aTiltReachesTheStrafeKey() {
        // The sensor choice the activity registers, then what GameScene does when tilt input is
        // on; the keypad's map links tilt to game keys.
        // The device has an orientation sensor.
        final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds an orientation sensor to the shadow sensor manager, so the sensor setup finds one.
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // The debug flags group is added with only its first choice, and creating the keypad
        // before SensorSetup gives it a key map.
        FeatureChecker.getInstance().addPrimary(FeatureFlags.getInstance().debugFlags);
        KeypadProvider.getInstance().getKeypad();
        new SensorSetup();
        final SensorHub hub = SensorHub.getInstance();
        // The sensor id passed with each reading to the hub.
        final int orientation = 1;
        // The first reading sizes the buffer; the second tilts the x axis by 45 degrees.
        hub.onSensorChanged(orientation, new float[] {45, 0, 0});
        hub.onSensorChanged(orientation, new float[] {45, 0, 0});
        assertEquals(keys.strafeRight.getKeyId(), heldColumn());
    }

    @Test
    public void aSwipeUpReachesTheMenuRelayAsTheUpAction() {
        final ObjectList received = new ObjectList();
        // An anonymous relay that only records each touch command it receives; its second argument
        // is null.
        final EventRelay relay = new EventRelay(new ObjectList(), null) {
            @Override
            public void onTouchCommand(final TouchCommand command) {
                received.add(command);
            }
        };
        // The relay is removed in finally so that a failing swipe does not leave it on the shared
        // queue.
        CommandQueue.getInstance().add(relay);
        try {
            final TouchSwipeHandler swipe = new TouchSwipeHandler(0);
            // Down at (100, 200), a move to the same point, a move 100 pixels up to (100, 100),
            // then release.
            swipe.onTouchDown(PointFactory.createPoint(100, 200));
            swipe.onTouchMove(PointFactory.createPoint(100, 200));
            swipe.onTouchMove(PointFactory.createPoint(100, 100));
            swipe.onTouchUp(PointFactory.createPoint(100, 100));
        } finally {
            CommandQueue.getInstance().remove(relay);
        }
        final ActionTypes types = ActionTypes.getInstance();
        // Start, one step up, end: the first move only seeds the swipe.
        assertEquals(3, received.size());
        final TouchCommand move = (TouchCommand) received.get(1);
        // The middle command carries the up action.
        assertEquals(types.up, move.getType());
        // The keypad's map turns that action into the game's up key.
        assertEquals(keys.up, KeypadProvider.getInstance().getKeypad().getKeyMap().map(types.up.getKeyId()));
    }

    /** A sensor simulator on this machine, at a free port, as the client's settings name it. */
    private static ServerSocket simulator() throws IOException {
        // Port 0 lets the system pick a free port; the backlog is 1 and the socket is bound to
        // localhost.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
        // The client reads the simulator's address and port from these properties.
        System.setProperty("sensor.simulator.ip", "localhost");
        System.setProperty("sensor.simulator.port", String.valueOf(server.getLocalPort()));
        return server;
    }

    @Test
    public void aSimulatorClosingBeforeItsGreetingLeavesTheClientClosedAndDisconnected() throws Exception {
        try (ServerSocket server = simulator()) {
            // The server accepts one connection and closes it at once, before sending any
            // greeting.
            new Thread(() -> {
                try {
                    server.accept().close();
                } catch (IOException e) {
                }
            }).start();
            final SensorClient client = new SensorClient();
            // connect returns with connected false, and its reader is closed, so ready() throws
            // IOException.
            client.connect();
            assertFalse(client.connected);
            assertThrows(IOException.class, client.reader::ready);
        }
    }

    @Test
    public void aSimulatorConnectionLostWhilePollingDisconnectsTheClient() throws Exception {
        try (ServerSocket server = simulator()) {
            // Sends the greeting, then answers commands until the client first asks for a reading.
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    final PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                    out.println("SensorSimulator");
                    // Enable and rate commands (a name each) are accepted; the first read resets.
                    for (String line = in.readLine(); !line.equals("readSensor()"); line = in.readLine()) {
                        // A line ending in "()" names a command whose argument follows on the next
                        // line; the server reads that line and replies OK.
                        if (line.endsWith("()")) {
                            in.readLine();
                            out.println("OK");
                        }
                    }
                    // A zero linger makes the socket's close, as the try block ends, send a TCP
                    // reset instead of a normal close.
                    socket.setSoLinger(true, 0);
                } catch (IOException e) {
                }
            }).start();
            final SensorClient client = new SensorClient();
            client.connect();
            // Registering the orientation listener succeeds while the simulator still answers.
            assertTrue(client.registerListener(new SensorListener() {
                public void onSensorChanged(int sensor, float[] values) { }
                public void onAccuracyChanged(int sensor, int accuracy) { }
            }, SensorManager.SENSOR_ORIENTATION));
            // Polls for up to 100 × 50 ms = 5 seconds for the client to notice the reset.
            for (int i = 0; i < 100 && client.connected; i++) {
                Thread.sleep(50);
            }
            assertFalse(client.connected);
            // Once disconnected, the client's reader is closed as well.
            assertThrows(IOException.class, client.reader::ready);
        }
    }
}
