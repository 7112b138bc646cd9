/*
 * Builds and holds every MapTile of a TileMap in a 2D array, creating them once through the map's
 * tile factory.
 */
package unnamed;

public final class TileGrid {

    protected final TileMap map;
    protected final TileFactory tileFactory;
    private final MapGrid mapGrid;
    protected final int width;
    protected final int height;
    protected final MapTile[][] tiles;

    protected TileGrid(TileMap map) {
        this.map = map;
        // The map must already return its tile factory and map grid here, since buildTiles runs
        // before this constructor returns.
        this.tileFactory = this.map.getTileFactory();
        this.mapGrid = this.map.getMapGrid();
        this.width = this.mapGrid.getRows();
        this.height = this.mapGrid.getColumns();
        // Indexed [y][x], the order getTile uses.
        this.tiles = new MapTile[this.height][this.width];
        buildTiles();
    }

    private void buildTiles() {

        final int cellWidth = this.mapGrid.getWidth();
        final int cellHeight = this.mapGrid.getHeight();

        for (int i = 0; i < this.width; i++) {
            for (int x = 0; x < this.height; x++) {
                // A slot is filled only while empty; each new tile gets its x, its y, the width as
                // column count and the grid's cell size.
                if (this.tiles[x][i] == null) {
                    this.tiles[x][i] = this.tileFactory.createTile(i, x, this.width, cellWidth, cellHeight);
                }
            }
        }
    }

    public final int getWidth() {
        return this.width;
    }

    public final MapTile getTile(int x, int y) {
        return this.tiles[y][x];
    }

    public final int getHeight() {
        return this.height;
    }
}
