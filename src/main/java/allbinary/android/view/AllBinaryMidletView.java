package allbinary.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BaseScreen;
import unnamed.CanvasGraphics;
import unnamed.DisplayManager;
import unnamed.ViewManager;

/**
 * The plain (Canvas) view of the game: it paints the screen on the display through CanvasGraphics
 * and hands that screen its size, the keys and the touches (ScreenInput, as the GL views do).
 * DisplayManager asks it to repaint.
 */
public class AllBinaryMidletView extends View implements ViewManager {

    // The view the display repaints; a new activity's view may attach before the old one detaches.
    private static AllBinaryMidletView attached;

    private final CanvasGraphics graphics = new CanvasGraphics();

    private final ScreenInput input = new ScreenInput(this);

    public AllBinaryMidletView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public final Dispatcher getEventDispatcher() {
        return this.input.getEventDispatcher();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (AllBinaryMidletView.class) {
            attached = this;
            DisplayManager.getInstance().setCanvasView(this);
        }
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (AllBinaryMidletView.class) {
            if (attached == this) {
                attached = null;
                DisplayManager.getInstance().setCanvasView(null);
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        VisibilityHandler.handleVisibility(this);
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.input.onSizeChanged(width, height);
        invalidate();
    }

    /**
     * Paints the current screen, then what lies over it. Whatever the screen leaves translated or
     * clipped is undone afterwards.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        if (screen == null) {
            canvas.drawColor(0xFF000000);
            return;
        }
        final int saved = canvas.save();
        try {
            this.graphics.setCanvas(canvas);
            screen.paint(this.graphics);
            screen.renderOverlay(this.graphics);
        } finally {
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return this.input.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return this.input.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.input.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(final MotionEvent event) {
        return this.input.onTrackballEvent(event) || super.onTrackballEvent(event);
    }
}
