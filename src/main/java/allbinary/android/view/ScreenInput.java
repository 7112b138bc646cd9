package allbinary.android.view;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BaseScreen;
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
import unnamed.TrackballButton;
import unnamed.TrackballButtons;
import unnamed.ViewManager;

/**
 * What a canvas view, plain or GL, hands on to the display's current screen: its size, the keys
 * and the touches, so the game takes input alike on each.
 */
public final class ScreenInput {

    private final View view;

    // Strokes become touch commands (presses and swipe directions) for the local player (client
    // 0): the menus and the game's menu bar take them.
    private final TouchSwipeHandler swipeHandler = new TouchSwipeHandler(0);

    private final ViewManager.Dispatcher eventDispatcher = new ViewManager.Dispatcher() {
        /**
         * Once the progress view is gone the canvas takes the keys again and is drawn afresh.
         */
        @Override
        public void dispatch(final Object event, final Object data) {
            ConfigStore.log(null);
            if (event == Messages.getInstance().progressHidden) {
                view.requestFocus();
                view.postInvalidate();
            }
        }
    };

    public ScreenInput(final View view) {
        this.view = view;
    }

    public final ViewManager.Dispatcher getEventDispatcher() {
        return this.eventDispatcher;
    }

    /**
     * The screens lay themselves out on the canvas size, so the listeners are told of each new
     * size.
     */
    public final void onSizeChanged(final int width, final int height) {
        final ScreenInfo screenInfo = ScreenInfo.getInstance();
        screenInfo.setCanvasWidth(width);
        screenInfo.setCanvasHeight(height);
        DisplayRegistry.getInstance().fireEvent(new DisplayChangeEvent(this.view));
    }

    /**
     * System keys (Back, Home, volume) stay with Android: false, so the view passes them on. The
     * rest go to the current screen, which maps them to game keys. A held key repeats.
     */
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (event.isSystem()) {
            return false;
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

    public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (event.isSystem()) {
            return false;
        }
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        if (screen != null) {
            screen.onKeyUp(keyCode);
        }
        return true;
    }

    /**
     * In a game each finger also presses and releases the touch buttons under it; the first
     * finger's stroke is a swipe everywhere.
     */
    public final boolean onTouchEvent(final MotionEvent event) {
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
        }
        if (action == MotionEvent.ACTION_DOWN) {
            this.swipeHandler.onTouchDown(PointFactory.createPoint(x, y));
        } else if (action == MotionEvent.ACTION_MOVE) {
            this.swipeHandler.onTouchMove(PointFactory.createPoint(x, y));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.swipeHandler.onTouchUp(PointFactory.createPoint(x, y));
        }
        return true;
    }

    /**
     * A roll of the trackball presses and releases the trackball key of its main direction, which
     * the screen maps as it maps any key. Its press is left to Android, which makes it the centre
     * key.
     */
    public final boolean onTrackballEvent(final MotionEvent event) {
        final BaseScreen screen = DisplayManager.getInstance().getCurrent();
        final float x = event.getX();
        final float y = event.getY();
        if (screen == null || event.getActionMasked() != MotionEvent.ACTION_MOVE || (x == 0 && y == 0)) {
            return false;
        }
        final TrackballButtons ball = TrackballButtons.getInstance();
        final TrackballButton button;
        if (Math.abs(x) > Math.abs(y)) {
            button = x > 0 ? ball.right : ball.left;
        } else {
            button = y > 0 ? ball.down : ball.up;
        }
        screen.onKeyDown(button.getKeyId());
        screen.onKeyUp(button.getKeyId());
        return true;
    }
}
