package unnamed;

/**
 * The relay of GameScene's menu bar (the side panel). A press inside the bar switches between
 * the title and the playing menu. Keys are left to the game.
 */
public final class MenuBarRelay extends EventRelay {

    private final GameScene scene;
    private Rectangle bounds;

    public MenuBarRelay(final ObjectList list, final GameScene scene, final Rectangle bounds) {
        super(list, scene);
        this.scene = scene;
        this.bounds = bounds;
    }

    /**
     * The bar's area after the display changed.
     */
    public final void setBounds(final Rectangle bounds) {
        this.bounds = bounds;
    }

    /**
     * Handles a press inside the bar and reports whether it did. The queue is cleared first, so
     * the same press is not handled again once this relay becomes active. A swipe steers the game:
     * its direction goes to the scene as the key the keypad links it to, pressed once.
     */
    final boolean handleEvent(final TouchCommand event) {
        final Rectangle area = this.bounds;
        final Point point = event.getPoint();
        final ActionTypes types = ActionTypes.getInstance();
        if (event.getType() == types.pointerPressed
                && HitTester.contains(area.getOrigin().getX(), area.getOrigin().getY(),
                        area.getWidth(), area.getHeight(), point.getX(), point.getY())) {
            this.eventQueue.clear();
            this.scene.refreshScreens();
            return true;
        }
        if (event.getType() != types.pointerPressed && event.getType() != types.swipeEnd) {
            this.scene.onKeyDown(event.getType().getKeyId());
            this.scene.onKeyUp(event.getType().getKeyId());
        }
        return false;
    }

    /**
     * The touches are handled in order until one switches. Returns 1 when it switched, otherwise
     * -1.
     */
    @Override
    public final int getPriority() {
        final Object[] events;
        synchronized (this.eventQueue) {
            events = this.eventQueue.toArray();
            this.eventQueue.clear();
        }
        boolean handled = false;
        for (int i = 0; i < events.length && !handled; i++) {
            handled = handleEvent((TouchCommand) events[i]);
        }
        // Released keys leave the key queue, so it does not grow while the bar is active.
        flushBuffer();
        return handled ? 1 : -1;
    }
}
