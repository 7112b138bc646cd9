package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.Renderer;
import min3d.core.Scene;
import min3d.core.SceneFactory;
import min3d.core.SceneObject;
import min3d.core.SceneController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlDrawingTest {

    /**
     * A GL as a device's: its pointer calls take direct buffers only, and it draws where the
     * model-view matrix (translations and scales here) puts the vertices. It keeps the corners of
     * the last draw in window coordinates: x, y and the texture's s.
     */
    private static final class DeviceGl implements InvocationHandler {
        final GL10 gl = (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class[] {GL11.class}, this);
        final List<float[]> corners = new ArrayList<float[]>();
        private final Deque<float[]> stack = new ArrayDeque<float[]>();
        // x scale, y scale, x shift, y shift
        private float[] m = {1, 1, 0, 0};
        private FloatBuffer vertices;
        private FloatBuffer texCoords;
        private int size;

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] a) {
            final String name = method.getName();
            if (name.endsWith("Pointer") && !((Buffer) a[a.length - 1]).isDirect()) {
                throw new IllegalArgumentException("Must use a native order direct Buffer");
            } else if (name.equals("glPushMatrix")) {
                stack.push(m);
            } else if (name.equals("glPopMatrix")) {
                m = stack.pop();
            } else if (name.equals("glTranslatef")) {
                m = new float[] {m[0], m[1], m[2] + m[0] * (Float) a[0], m[3] + m[1] * (Float) a[1]};
            } else if (name.equals("glScalef")) {
                m = new float[] {m[0] * (Float) a[0], m[1] * (Float) a[1], m[2], m[3]};
            } else if (name.equals("glVertexPointer")) {
                size = (Integer) a[0];
                vertices = (FloatBuffer) a[3];
            } else if (name.equals("glTexCoordPointer")) {
                texCoords = (FloatBuffer) a[3];
            } else if (name.equals("glDrawArrays")) {
                corners.clear();
                for (int i = 0; i < (Integer) a[2]; i++) {
                    corners.add(new float[] {m[2] + m[0] * vertices.get(i * size),
                            m[3] + m[1] * vertices.get(i * size + 1), texCoords == null ? 0 : texCoords.get(i * 2)});
                }
            }
            return method.getReturnType() == int.class ? Integer.valueOf(0) : null;
        }
    }

    @Before
    public void glPath() {
        // As the activity and the OpenGL Path option set them.
        ImageFactoryRegistry.getInstance().setImageFactory(new TexturedQuadFactory());
        FeatureChecker.getInstance().add(AppConfig.getInstance().glFeature);
        ScreenInfo.getInstance().setCanvasWidth(320);
        ScreenInfo.getInstance().setCanvasHeight(470);
    }

    @After
    public void plainPath() {
        FeatureChecker.getInstance().disable(AppConfig.getInstance().glFeature);
    }

    /**
     * A region drawn mirrored lands where it was asked, its left edge on the right, and later
     * drawing is not moved: so on both GL back ends that draw regions.
     */
    @Test
    public void aMirroredRegionLandsInItsPlaceAndLaterDrawingIsNotMoved() {
        final GlContextHolder[] backEnds = {GlGraphics.getInstance(), TransformFontRenderer.getInstance()};
        for (int b = 0; b < backEnds.length; b++) {
            final DeviceGl device = new DeviceGl();
            backEnds[b].attach(device.gl);
            final Image image = TextureWrapperManager.wrapTexture(
                    new Image(Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888)));
            // Transform 2 mirrors; 100, 50 down the screen of 470 is GL y 420.
            backEnds[b].drawRegion(image, 0, 0, 16, 8, 2, 100, 50);
            assertEquals(4, device.corners.size());
            for (final float[] corner : device.corners) {
                assertEquals(corner[2] == 0 ? 116 : 100, corner[0], 0.01);
                assertEquals(corner[1] < 416 ? 412 : 420, corner[1], 0.01);
            }
            backEnds[b].fillRect(10, 20, 30, 40);
            assertEquals(10, device.corners.get(0)[0], 0.01);
            assertEquals(410, device.corners.get(0)[1], 0.01);
        }
    }

    /**
     * Each GL back end builds its font atlas, uploads it, and draws a character its font lacks
     * (a newline) as a space.
     */
    @Test
    public void eachGlBackEndLoadsItsFontAndDrawsACharacterItLacks() {
        final GlContextHolder[] backEnds = {GlGraphics.getInstance(), PlainFontRenderer.getInstance(),
            TransformFontRenderer.getInstance()};
        final GlDevice device = GlDevice.getInstance();
        for (int b = 0; b < backEnds.length; b++) {
            final int textures = device.getCount("glGenTextures");
            backEnds[b].attach(device.createGl());
            backEnds[b].initAngles();
            backEnds[b].loadTextures();
            backEnds[b].uploadTextures();
            assertTrue(device.getCount("glGenTextures") > textures);
            backEnds[b].drawChar('\n', 10, 10);
        }
    }

    /**
     * A copied mesh hands GL its colours in a buffer GL takes (a device's GL throws for others).
     */
    @Test
    public void aCopiedMeshGivesGlItsColours() {
        new SceneObject(3, 1).copy().renderVertexColors(new DeviceGl().gl);
    }

    /**
     * A scene's lighting, once switched off, stays off as frames are drawn, and a light's emission
     * goes to the material, as GL lights take none.
     */
    @Test
    public void aScenesLightingStaysOffAndALightsEmissionGoesToTheMaterial() {
        final SceneController owner = new SceneController(new RendererFactory(), new SceneInput(), new SceneFactory());
        final Scene scene = owner.scene;
        scene.setLightingEnabled(false);
        scene.getLights().add(new Light());
        final GlDevice device = GlDevice.getInstance();
        final int materials = device.getCount("glMaterialfv");
        ((Renderer) owner.getRenderer()).onDrawFrame((GL10) device.createGl());
        assertFalse(scene.isLightingEnabled());
        assertEquals(materials + 1, device.getCount("glMaterialfv"));
    }
}
