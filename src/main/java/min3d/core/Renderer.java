package min3d.core;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import allbinary.android.view.AllBinaryMidletOpenGLSurfaceView;

import unnamed.Color;
import unnamed.ColorMaterialState;
import unnamed.LightingStateApplier;
import unnamed.RenderCapabilities;
import unnamed.ShadeModelState;

/**
 * Draws a Scene on a GL surface each frame: the lights, then every visible object with its own
 * steps and transform, children inside their parent's transform. The eye is GL's own: at the
 * origin, looking down the negative z axis. The game's screen is then painted over the scene in
 * 2D, as the GL view paints it.
 */
public class Renderer implements GLSurfaceView.Renderer {

    private final float fieldOfView = 45f;
    private final float nearPlane = 1f;
    private final float farPlane = 100f;

    private final Scene scene;
    private final LightingStateApplier lighting;
    private final ShadeModelState shadeModelState = new ShadeModelState();
    private final ColorMaterialState colorMaterialState = new ColorMaterialState();
    private final AllBinaryMidletOpenGLSurfaceView.ScreenRenderer screenRenderer =
            new AllBinaryMidletOpenGLSurfaceView.ScreenRenderer();

    private float aspectRatio = 1f;

    public Renderer(final Scene scene) {
        this.scene = scene;
        this.lighting = new LightingStateApplier(this);
    }

    public final Scene getScene() {
        return scene;
    }

    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        // Objects built from now on use buffer objects if this context has them.
        RenderCapabilities.getInstance().detect(gl);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        // Scaled objects keep unit normals, so their lighting stays right.
        gl.glEnable(GL10.GL_NORMALIZE);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        screenRenderer.onSurfaceCreated(gl, config);
    }

    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        aspectRatio = (float) width / Math.max(height, 1);
        // Sets the viewport, and the textures of the screens' images and font.
        screenRenderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(final GL10 gl) {
        final Color background = scene.getBackgroundColor();
        gl.glClearColor(background.getRed(), background.getGreen(), background.getBlue(), background.getAlpha());
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        // The last frame's screen left its 2D projection and state.
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, fieldOfView, aspectRatio, nearPlane, farPlane);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        // The scene's owner fills it for this frame.
        scene.renderFrame(gl);
        scene.update();
        lighting.apply(gl);

        for (int i = 0, n = scene.getChildCount(); i < n; i++) {
            draw(gl, scene.getChild(i));
        }
        screenRenderer.paint(gl);
    }

    private void draw(final GL10 gl, final SceneObject so) {
        if (!so.isVisible()) {
            return;
        }
        so.render(gl);
        so.renderLighting(gl);
        shadeModelState.apply(gl, so);
        so.renderVertexColors(gl);
        colorMaterialState.apply(gl, so);
        so.renderGeometry(gl);
        so.renderTextureSetup(gl);

        gl.glPushMatrix();
        // This also draws the object, so its children are drawn after it, in its transform.
        so.applyTransform(gl);
        for (int i = 0, n = so.getChildCount(); i < n; i++) {
            draw(gl, so.getChild(i));
        }
        gl.glPopMatrix();
    }
}
