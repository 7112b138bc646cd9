package unnamed;

import android.view.View;

/**
 * The display (J2ME Display): which screen is on view, and the Android view that paints it. The
 * view paints getCurrent() and passes it the keys; the view's owner hands the view in with
 * setCanvasView.
 */
public final class DisplayManager {

    private static final DisplayManager INSTANCE = new DisplayManager();

    private BaseScreen current;
    private View canvasView;

    private DisplayManager() {
    }

    public static DisplayManager getInstance() {
        return INSTANCE;
    }

    /**
     * The screen on view, or null before the first is shown.
     */
    public final synchronized BaseScreen getCurrent() {
        return this.current;
    }

    /**
     * Shows the screen: the one it replaces is told it is hidden, then the new one that it is
     * shown, and the view repaints. Showing the current screen again only repaints it.
     */
    public final void setCurrent(final BaseScreen screen) {
        final BaseScreen previous;
        synchronized (this) {
            previous = this.current;
            this.current = screen;
        }
        if (previous != screen) {
            if (previous != null) {
                previous.onVisibilityChange(false);
            }
            if (screen != null) {
                screen.onVisibilityChange(true);
            }
        }
        repaint();
    }

    public final synchronized void setCanvasView(final View canvasView) {
        this.canvasView = canvasView;
    }

    /**
     * Asks the view to paint the current screen again. postInvalidate, so any thread may ask.
     */
    public final void repaint() {
        final View view;
        synchronized (this) {
            view = this.canvasView;
        }
        if (view != null) {
            view.postInvalidate();
        }
    }
}
