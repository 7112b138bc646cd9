package unnamed;

/**
 * Holds the tile and cell arrays by reference; both are null until set.
 */
public class TileSet {
    private Tile[] tiles;
    private TileCell[] cells;

    public TileSet() {
        super();
    }

    public final void setTiles(Tile[] tiles) {
        this.tiles = tiles;
    }

    public final void setCells(TileCell[] cells) {
        this.cells = cells;
    }

    public final Tile[] getTiles() {
        return this.tiles;
    }
}
