package unnamed;

/**
 * Bus for tile selections. An event that carries a tile selects it for its sprite; one without a
 * tile tells that the sprite's selection is gone.
 */
public final class TileSelectionBus extends EventDispatcher {

    private static final TileSelectionBus INSTANCE = new TileSelectionBus();

    private TileSelectionBus() {
    }

    public static TileSelectionBus getInstance() {
        return INSTANCE;
    }

    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener listener) {
        final TileSelectedEvent selection = (TileSelectedEvent) event;
        if (selection.getTile() != null) {
            ((TileSelectionListener) listener).onTileSelected(selection);
        } else {
            ((TileSelectionListener) listener).onTileDeselected(selection);
        }
    }
}
