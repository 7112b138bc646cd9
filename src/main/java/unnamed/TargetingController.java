package unnamed;

/**
 * Shows the tile a tank is on to the map (TileSelectionBus): selecting tells the map the tile of
 * the selection, deselecting tells it the tank has none.
 */
public final class TargetingController {

    private final ColorHolder owner;

    public TargetingController(final ColorHolder owner) {
        this.owner = owner;
    }

    public final void select(final TileSelection selection) {
        final TileSelectedEvent event = new TileSelectedEvent(this.owner);
        event.setTile(selection.getSelected());
        TileSelectionBus.getInstance().fireEvent(event);
    }

    public final void deselect(final TileSelection selection) {
        TileSelectionBus.getInstance().fireEvent(new TileSelectedEvent(this.owner));
    }
}
