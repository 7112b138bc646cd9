/*
 * Holds the drawables and cells of one tile set as callers set them; both arrays are null until
 * set.
 */
package unnamed;

public class TileSet {
    private Drawable[] tiles;
    private TileCell[] cells;

    public TileSet() {
        super();
    }

    public final void setTiles(Drawable[] tiles) {
        this.tiles = tiles;
    }

    public final void setCells(TileCell[] cells) {
        this.cells = cells;
    }

    public final Drawable[] getTiles() {
        return this.tiles;
    }
}
