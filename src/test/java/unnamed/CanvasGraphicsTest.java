/*
 * Draws through CanvasGraphics onto a 200 by 100 ARGB bitmap with native Robolectric graphics and
 * reads pixels back to check fills, outlines, translation, anchored images and text. JUnit builds
 * a new instance for each test, so each test gets a fresh, fully transparent bitmap, and an
 * untouched pixel reads as 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.tallezo.game.tankmassacre.threed.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasGraphicsTest {

    /**
     * Opaque ARGB values, so a pixel fully covered by a fill equals them exactly.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    private final Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    private final Graphics g = new CanvasGraphics(new Canvas(bitmap));

    @Test
    public void fillRectFillsAndDrawRectOutlines() {
        // setColor accepts both a Color object and a packed int.
        g.setColor(new Color(RED));
        g.fillRect(10, 10, 30, 30);
        g.setColor(BLUE);
        g.drawRect(60, 10, 30, 30);

        assertEquals(RED, bitmap.getPixel(25, 25));
        // A 1 px outline straddles the edge, so it may be half covered.
        final int edge = bitmap.getPixel(60, 25);
        // Only the RGB part and a non-zero alpha are checked, since the exact coverage of the edge
        // varies.
        assertEquals(0x0000FF, edge & 0xFFFFFF);
        assertNotEquals(0, edge >>> 24);
        // (75, 25) lies inside the outlined square from 60 to 90, which stays empty.
        assertEquals(0, bitmap.getPixel(75, 25));
    }

    @Test
    public void translateMovesLaterDrawing() {
        // After translating by (100, 50), a fill at (0, 0) covers x 100 to 110 and y 50 to 60, so
        // (105, 55) is red and (5, 5) stays clear.
        g.translate(100, 50);
        g.setColor(RED);
        g.fillRect(0, 0, 10, 10);
        assertEquals(RED, bitmap.getPixel(105, 55));
        assertEquals(0, bitmap.getPixel(5, 5));
    }

    @Test
    public void anImageLoadedByNameIsDrawnAtItsAnchor() {
        final AppContextProvider provider = AppContextProvider.getInstance();
        // The loader resolves a path only after the provider has a context and a mapping from that
        // path to a raw resource id.
        provider.setContext(RuntimeEnvironment.getApplication());
        provider.addResource("/touch_button_join_64_by_64.png", R.raw.touch_button_join_64_by_64);

        final Image image = DefaultImageLoader.getInstance().load("/touch_button_join_64_by_64.png");
        assertEquals(64, image.getWidth());
        // The second load returns the same object, so loaded images are cached by name.
        assertSame(image, DefaultImageLoader.getInstance().load("/touch_button_join_64_by_64.png"));

        // Bottom-right anchor (8 | 32): the image ends at the given point.
        g.drawImage(image, 200, 100, 8 | 32);
        // With the bottom-right anchor, the 64-pixel image starts at 200 - 64 = 136 and 100 - 64 =
        // 36, so its pixel (32, 8) lands at (168, 44).
        assertEquals(image.getBitmap().getPixel(32, 8), bitmap.getPixel(136 + 32, 36 + 8));
        // (130, 30) is above and to the left of the image's corner at (136, 36).
        assertEquals(0, bitmap.getPixel(130, 30));
    }

    @Test
    public void textLeavesInkInItsColour() {
        g.setColor(BLUE);
        // Anchor 0 at (0, 0); ink is looked for in the top-left 40 by 20 pixels.
        g.drawString("WWW", 0, 0, 0);
        boolean ink = false;
        for (int x = 0; x < 40 && !ink; x++) {
            for (int y = 0; y < 20 && !ink; y++) {
                ink = bitmap.getPixel(x, y) == BLUE;
            }
        }
        assertTrue(ink);
        assertNotEquals(BLUE, bitmap.getPixel(150, 80));
    }
}
