package allbinary.android.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.Semaphore;

/**
 * A SurfaceView drawn by its own GLThread, on a 16-bit (RGB 565) surface. The holder's callbacks
 * give the thread the surface size; without a surface the thread waits and lets go of EGL.
 */
public class OptimizedGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    // One GL thread holds EGL at a time: the thread of a new view starts drawing once the thread
    // of the view it replaces has ended.
    static final Semaphore glThreadSemaphore = new Semaphore(1);

    final GLSurfaceView.EGLConfigChooser eglConfigChooser = new Rgb565Config();

    // Null: the GL thread draws through its context's own GL.
    GLProvider glProvider;

    // Set by the UI thread (GLThread.setSize) and read by the GL thread.
    volatile boolean hasSize;
    volatile boolean surfaceSizeChanged;
    volatile boolean surfaceDirty;

    private GLSurfaceView.Renderer renderer;
    private GLThread glThread;

    public OptimizedGLSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        // The surface's pixels match the config Rgb565Config chooses.
        holder.setFormat(PixelFormat.RGB_565);
    }

    /**
     * The renderer the GL thread draws with; set once, from the constructor. The thread runs
     * while the view is attached, so a view never shown holds no thread and no EGL.
     */
    public final void setRenderer(final GLSurfaceView.Renderer renderer) {
        if (this.renderer != null) {
            throw new IllegalStateException("setRenderer has already been called");
        }
        this.renderer = renderer;
        if (isAttachedToWindow()) {
            startThread();
        }
    }

    private void startThread() {
        this.glThread = new GLThread(this, this.renderer);
        this.glThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.renderer != null) {
            startThread();
        }
    }

    /**
     * super destroys the surface first, so the thread has stopped drawing before it ends.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.glThread != null) {
            this.glThread.requestExitAndWait();
            this.glThread = null;
        }
    }

    /**
     * A hidden window is not drawn.
     */
    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (this.glThread != null) {
            if (visibility == View.VISIBLE) {
                this.glThread.onResume();
            } else {
                this.glThread.onPause();
            }
        }
    }

    /**
     * surfaceChanged, which always follows, gives the thread the size it waits for.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        if (this.glThread != null) {
            this.glThread.setSize(width, height);
            this.glThread.cancelEglRelease();
        }
    }

    /**
     * The thread stops drawing and lets go of EGL until a new surface comes.
     */
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        if (this.glThread != null) {
            this.glThread.setSize(0, 0);
            this.glThread.requestReleaseEgl();
        }
    }
}
