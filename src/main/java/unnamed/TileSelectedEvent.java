/*
 * Input event carrying the selected MapTile, which stays null until setTile is called; toString
 * prints that tile.
 */
package unnamed;

public final class TileSelectedEvent extends InputEvent {

    private MapTile tile = null;

    public TileSelectedEvent(Object source) {
        super(source);
    }

    public final MapTile getTile() {
        return this.tile;
    }

    public final void setTile(MapTile tile) {
        this.tile = tile;
    }

    @Override
    public final String toString() {
        return "CellPositionEvent: \nGeographicMapCellPosition: " + this.tile;
    }

}
