package unnamed;

/**
 * The relay of GameScene's menu bar (the side panel). A press inside the bar switches between
 * the title and the playing menu. Keys are left to the game.
 */
public final class MenuBarRelay extends EventRelay {

    private final GameScene scene;
    private Rectangle bounds;

    public MenuBarRelay(final ButtonList list, final GameScene scene, final Rectangle bounds) {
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
     * the same press is not handled again once this relay becomes active.
     */
    final boolean handleEvent(final TouchCommand event) {
        final Rectangle area = this.bounds;
        final Point point = event.getPoint();
        if (event.getType() == ActionTypes.getInstance().pointerPressed
                && HitTester.contains(area.getOrigin().getX(), area.getOrigin().getY(),
                        area.getWidth(), area.getHeight(), point.getX(), point.getY())) {
            this.eventQueue.clear();
            this.scene.refreshScreens();
            return true;
        }
        return false;
    }

    /**
     * Only the newest touch is handled, as in the menus. Returns 1 when it switched, otherwise -1.
     */
    @Override
    public final int getPriority() {
        final int last = this.eventQueue.size() - 1;
        boolean handled = false;
        if (last >= 0) {
            handled = handleEvent((TouchCommand) this.eventQueue.get(last));
        }
        this.eventQueue.clear();
        // Released keys leave the key queue, so it does not grow while the bar is active.
        flushBuffer();
        return handled ? 1 : -1;
    }
}
