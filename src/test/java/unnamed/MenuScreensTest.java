/*
 * Robolectric tests of the menu screens, drawn into a 320 by 240 bitmap. They move an options menu
 * with d-pad keys, pick a row by touch or by the centre key, wrap a word too wide for its lines,
 * and edit a text entry field by keys. Each test feeds key or touch events to a screen, then
 * checks either the commands that reached the listener or the colours of pixels in the bitmap.
 * Commands are polled for after a touch, so the list that records them is synchronized. Each
 * options screen is built with OptionsScreens.create, fetched with get, and activated before use,
 * then deactivated at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h240dp-mdpi")
public class MenuScreensTest {

    /**
     * Foreground and background colours handed to every screen; shows looks for INK's exact ARGB
     * value to tell that something was drawn in it.
     */
    private static final Color INK = new Color(0xFFFFFF00);
    private static final Color PAPER = new Color(0xFF000080);

    /**
     * The tests poll this list after touches and queued tasks, so commands may be added from
     * another thread.
     */
    private final List<Command> heard = Collections.synchronizedList(new ArrayList<Command>());
    /**
     * Records every command heard and ignores which screen sent it.
     */
    private final CommandHandler listener = (command, screen) -> heard.add(command);
    /**
     * Same size as the canvas pinned in screenSize. JUnit builds a new test instance for each
     * test, so each test starts from a fresh, all-transparent bitmap.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);

    @Before
    public void screenSize() {
        // A fresh activity feeds the screen metrics; the canvas size is then pinned to the
        // bitmap's 320 by 240, so layouts match the pixels the tests inspect.
        ScreenInfo.getInstance().update(Robolectric.buildActivity(Activity.class).setup().get());
        ScreenInfo.getInstance().setCanvasWidth(320);
        ScreenInfo.getInstance().setCanvasHeight(240);
    }

    /**
     * Scans the half-open box x0 to x1 by y0 to y1 and returns true at the first pixel equal to
     * argb. An empty box, such as x0 equal to x1, gives false. Only exact matches count, so
     * blended edge pixels are not found.
     */
    private boolean shows(final int argb, final int x0, final int y0, final int x1, final int y1) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (bitmap.getPixel(x, y) == argb) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theOptionsMenuMovesByKeysAndFiresThePickedCommand() throws Exception {
        // Builds the in-game options screen with its title and colours; get then returns that
        // screen.
        OptionsScreens.create(listener, new InGameOptions(), "Options In Game", PAPER, INK);
        final OptionsScreen screen = OptionsScreens.get();
        final Graphics g = new CanvasGraphics(new Canvas(bitmap));
        screen.activate();
        // Rows: Sound, Key Repeat, Name Tags, Apply, Back.
        for (int i = 0; i < 3; i++) {
            // From Sound, three downs go to Key Repeat, then Name Tags, then Apply; a paint after
            // each press draws the moved selection.
            screen.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.paint(g);
        }
        // Something in INK must appear in the top-left 120 by 20 pixels after the paints.
        assertTrue(shows(INK.getValue(), 0, 0, 120, 20));

        // A press on the selected row, once the double-press window has passed, picks it.
        Thread.sleep(1300);
        // Pointer 0 pressed at (186, 143), the point these tests use for the Apply row. With Apply
        // already selected, the press alone picks it; no release is sent.
        new TouchSwipeHandler(0).onTouchDown(PointFactory.createPoint(186, 143));
        screen.paint(g);
        // Polls every 20 ms, up to 50 times (about one second), for the command to arrive.
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Exactly one command, Apply, and nothing else.
        assertEquals(List.of(OptionsScreen.applyCommand), heard);
        screen.deactivate();
    }

    /**
     * Returns on the first command heard or after about one second; it does not fail by itself,
     * and the caller's assertion reports a missing command.
     */
    private void awaitHeard() throws InterruptedException {
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void theCentreKeyConfirmsTheSelectedRow() throws Exception {
        OptionsScreens.create(listener, new InGameOptions(), "Options In Game", PAPER, INK);
        final OptionsScreen screen = OptionsScreens.get();
        screen.activate();
        // Four downs from Sound land on Back, the last row, so the centre key fires the back
        // command from CommandCodes.
        for (int i = 0; i < 4; i++) {
            screen.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER);
        screen.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER);
        awaitHeard();
        assertEquals(List.of(CommandCodes.getInstance().back), heard);
        screen.deactivate();
    }

    @Test
    public void aTapOnARowThatIsNotPaintedStillPicksIt() throws Exception {
        OptionsScreens.create(listener, new InGameOptions(), "Options In Game", PAPER, INK);
        final OptionsScreen screen = OptionsScreens.get();
        screen.activate();
        // Same wait after activation as in the first test, so the presses below are not cut short
        // by the double-press window.
        Thread.sleep(1300);
        // Two taps on the Apply row, each press and release before any paint: the first selects
        // it, the second picks it.
        final TouchSwipeHandler finger = new TouchSwipeHandler(0);
        // Each tap is a full press and release on pointer 0, with no paint in between. A single
        // Apply command proves that the two taps give one select and then one pick.
        for (int i = 0; i < 2; i++) {
            finger.onTouchDown(PointFactory.createPoint(186, 143));
            finger.onTouchUp(PointFactory.createPoint(186, 143));
        }
        awaitHeard();
        assertEquals(List.of(OptionsScreen.applyCommand), heard);
        screen.deactivate();
    }

    /** Waits until the tasks that the menu queued have run. */
    private static void awaitQueuedTasks() throws InterruptedException {
        // Queues a countdown after the menu's tasks and fails the test if it has not run within 5
        // seconds.
        final CountDownLatch done = new CountDownLatch(1);
        TaskRunner.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aSecondFingerOnTheSelectedRowPicksItOnce() throws Exception {
        OptionsScreens.create(listener, new InGameOptions(), "Options In Game", PAPER, INK);
        final OptionsScreen screen = OptionsScreens.get();
        screen.activate();
        Thread.sleep(1300);
        // One finger selects Apply and stays down; a second one presses it soon after.
        new TouchSwipeHandler(0).onTouchDown(PointFactory.createPoint(186, 143));
        Thread.sleep(200);
        // A different pointer index, 1, presses the same point 200 ms later. The assertion below
        // expects one Apply, not two.
        new TouchSwipeHandler(1).onTouchDown(PointFactory.createPoint(186, 143));
        awaitQueuedTasks();
        assertEquals(List.of(OptionsScreen.applyCommand), heard);
        screen.deactivate();
    }

    @Test
    public void aWordWiderThanTheLinesIsBrokenWithinThem() {
        // One 62-letter word with no spaces, so no break between words can fit it into a line.
        final TextLayout text = new TextLayout("WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW");
        // Lines of 320 - 100 px: nothing is drawn past them.
        text.setMargin(100);
        text.paint(new CanvasGraphics(new Canvas(bitmap)));
        // Every pixel from x = 222 to the right edge must still be 0, the fresh bitmap's
        // transparent value, so no glyph was drawn there.
        for (int x = 222; x < 320; x++) {
            for (int y = 0; y < 240; y++) {
                assertEquals(0, bitmap.getPixel(x, y));
            }
        }
    }

    @Test
    public void aTextEntryScreenEditsItsFieldByKeys() {
        // Starts with an empty field.
        final TextEntryScreen screen = new TextEntryScreen(listener, "Name", "", PAPER, INK);
        screen.onKeyDown(KeyEvent.KEYCODE_A);
        screen.onKeyDown(KeyEvent.KEYCODE_B);
        // DEL removes the last character: "ab" becomes "a", and the 7 then makes "a7", with
        // letters entered in lower case.
        screen.onKeyDown(KeyEvent.KEYCODE_DEL);
        screen.onKeyDown(KeyEvent.KEYCODE_7);
        assertEquals("a7", screen.getNameField().getText());
        // Twenty more letters on top of two characters; the length check below shows the field
        // stops at 12, so only 10 were taken.
        for (int i = 0; i < 20; i++) {
            screen.onKeyDown(KeyEvent.KEYCODE_Z);
        }
        assertEquals(12, screen.getNameField().getText().length());

        // Painted after the edits; the ink check covers rows 14 to 31, under the title.
        screen.paint(new CanvasGraphics(new Canvas(bitmap)));
        // The field is drawn in its own colours below the title.
        assertTrue(shows(INK.getValue(), 0, 14, 80, 32));
    }
}
