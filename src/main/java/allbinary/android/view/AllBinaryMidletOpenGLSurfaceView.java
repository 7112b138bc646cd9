package allbinary.android.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.BaseScreen;
import unnamed.DisplayManager;
import unnamed.GlContextHolder;
import unnamed.GlGraphics;
import unnamed.GlTextureCache;
import unnamed.RenderQueue;
import unnamed.TextureCacheHolder;
import unnamed.ViewManager;

/**
 * The OpenGL view of the game: its GL thread paints the screen on the display through GlGraphics
 * each frame, and the view hands that screen the keys and touches.
 */
public class AllBinaryMidletOpenGLSurfaceView extends OptimizedGLSurfaceView implements ViewManager {

    private final ScreenInput screenInput = new ScreenInput(this);

    public AllBinaryMidletOpenGLSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setRenderer(new ScreenRenderer());
    }

    @Override
    public final Dispatcher getEventDispatcher() {
        return this.screenInput.getEventDispatcher();
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.screenInput.onSizeChanged(width, height);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return this.screenInput.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return this.screenInput.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.screenInput.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(final MotionEvent event) {
        return this.screenInput.onTrackballEvent(event) || super.onTrackballEvent(event);
    }

    /**
     * Runs on the GL thread. A new context gets the font and every cached image as textures once
     * the size is known; each frame then paints the current screen in 2D. The min3d renderer
     * paints the screen with it over its scene.
     */
    public static final class ScreenRenderer implements GLSurfaceView.Renderer {

        private final GlContextHolder graphics = GlGraphics.getInstance();

        private boolean newContext;

        @Override
        public final void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
            this.newContext = true;
        }

        /**
         * attachWithOrtho sizes the projection from ScreenInfo, which the view set before its surface
         * changed.
         */
        @Override
        public final void onSurfaceChanged(final GL10 gl, final int width, final int height) {
            gl.glViewport(0, 0, width, height);
            this.graphics.attachWithOrtho(gl);
            if (this.newContext) {
                this.newContext = false;
                this.graphics.initAngles();
                this.graphics.loadTextures();
                ((GlTextureCache) TextureCacheHolder.getInstance()).reloadAll(gl);
            }
        }

        /**
         * Whatever the last frame left translated is undone first: the offset, then the
         * model-view matrix (setupOrtho).
         */
        @Override
        public final void onDrawFrame(final GL10 gl) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            paint(gl);
        }

        /**
         * Images loaded since the last frame get their textures first.
         */
        public final void paint(final GL10 gl) {
            RenderQueue.getInstance().load(gl);
            final BaseScreen screen = DisplayManager.getInstance().getCurrent();
            if (screen == null) {
                return;
            }
            this.graphics.translate(this.graphics.getClipX(), this.graphics.getClipY());
            this.graphics.setupOrtho();
            screen.paint(this.graphics);
            screen.renderOverlay(this.graphics);
        }
    }
}
