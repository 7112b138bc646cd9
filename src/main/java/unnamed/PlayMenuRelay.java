package unnamed;

/**
 * The relay while a game is played: a press on the menu bar goes back to the title, and presses
 * on the menu pick its commands. The keys steer the game, so the menu takes touches only.
 */
public final class PlayMenuRelay extends SelectionController {

    private final LayoutItem menu;
    private final MenuBarRelay menuBar;

    public PlayMenuRelay(final ObjectList buttons, final GameScene scene, final LayoutItem menu, final MenuBarRelay menuBar) {
        super(buttons, scene, menu);
        this.menu = menu;
        this.menuBar = menuBar;
    }

    @Override
    public final int handleKey(final int key) {
        return 0;
    }

    /**
     * Presses elsewhere belong to the game (its touch buttons), so they never confirm a row.
     */
    @Override
    protected final void handleEvent(final TouchCommand event) {
        if (!this.menuBar.handleEvent(event) && this.menu.containsPoint(event.getPoint())) {
            super.handleEvent(event);
        }
    }
}
