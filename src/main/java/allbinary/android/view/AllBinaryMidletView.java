package allbinary.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BaseScreen;
import unnamed.CanvasGraphics;
import unnamed.ConfigStore;
import unnamed.DisplayChangeEvent;
import unnamed.DisplayManager;
import unnamed.DisplayRegistry;
import unnamed.GameScene;
import unnamed.Messages;
import unnamed.PointFactory;
import unnamed.ScreenInfo;
import unnamed.TouchButtonController;
import unnamed.TouchSwipeHandler;
import unnamed.ViewManager;

/**
 * The plain (Canvas) view of the game: it paints the screen on the display through CanvasGraphics
 * and hands that screen the keys and touches. DisplayManager asks it to repaint.
 */
public class AllBinaryMidletView extends View implements ViewManager {

    // The view the display repaints; a new activity's view may attach before the old one detaches.
    private static AllBinaryMidletView attached;

    private final CanvasGraphics graphics = new CanvasGraphics();

    // Menus take swipes as direction commands, for the local player (client 0).
    private final TouchSwipeHandler swipeHandler = new TouchSwipeHandler(0);

    private final Dispatcher eventDispatcher = new Dispatcher() {
        /**
         * Once the progress view is gone the canvas takes the keys again and is drawn afresh.
         */
        @Override
        public void dispatch(final Object event, final Object data) {
            ConfigStore.log(null);
            if (event == Messages.getInstance().progressHidden) {
                requestFocus();
                postInvalidate();
            }
        }
    };

    public AllBinaryMidletView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public final Dispatcher getEventDispatcher() {
        return this.eventDispatcher;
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

    /**
     * The screens lay themselves out on the canvas size, so the listeners are told of each new
     * size.
     */
    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        final ScreenInfo screenInfo = ScreenInfo.getInstance();
        screenInfo.setCanvasWidth(width);
        screenInfo.setCanvasHeight(height);
        DisplayRegistry.getInstance().fireEvent(new DisplayChangeEvent(this));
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

    /**
     * System keys (Back, Home, volume) stay with Android; the rest go to the current screen, which
     * maps them to game keys. A held key repeats.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (event.isSystem()) {
            return super.onKeyDown(keyCode, event);
        }
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        if (screen != null) {
            if (event.getRepeatCount() > 0) {
                screen.onKeyRepeat(keyCode);
            } else {
                screen.onKeyDown(keyCode);
            }
        }
        return true;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (event.isSystem()) {
            return super.onKeyUp(keyCode, event);
        }
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        if (screen != null) {
            screen.onKeyUp(keyCode);
        }
        return true;
    }

    /**
     * In a game each finger presses and releases the touch buttons under it; elsewhere (menus)
     * a stroke is a swipe.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        final int index = event.getActionIndex();
        final int x = (int) event.getX(index);
        final int y = (int) event.getY(index);
        final int action = event.getActionMasked();
        if (screen instanceof GameScene) {
            final Object[] listeners = ((GameScene) screen).getTouchListeners().toArray();
            for (int i = 0; i < listeners.length; i++) {
                final TouchButtonController controller = (TouchButtonController) listeners[i];
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                    controller.onTouchDown(x, y);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                        || action == MotionEvent.ACTION_CANCEL) {
                    controller.onTouchUp(x, y);
                }
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            this.swipeHandler.onTouchDown(PointFactory.createPoint(x, y));
        } else if (action == MotionEvent.ACTION_MOVE) {
            this.swipeHandler.onTouchMove(PointFactory.createPoint(x, y));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.swipeHandler.onTouchUp(PointFactory.createPoint(x, y));
        }
        return true;
    }
}
