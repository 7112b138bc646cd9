package unnamed;

/**
 * Dense MapTile array stored row-major as [y][x]; every slot is filled at construction.
 */
public final class TileGrid {

    protected final TileMap map;
    protected final TileFactory tileFactory;
    private final MapGrid mapSize;
    protected final int width;
    protected final int height;
    protected final MapTile[][] tiles;

    protected TileGrid(TileMap map) {
        this.map = map;
        this.tileFactory = this.map.getTileFactory();
        this.mapSize = this.map.getMapGrid();
        // width comes from the map's row count and height from its column count.
        this.width = this.mapSize.getRows();
        this.height = this.mapSize.getColumns();
        this.tiles = new MapTile[this.height][this.width];
        buildTiles();
    }

    /**
     * Fills only empty slots, so tiles already present are kept.
     */
    private void buildTiles() {

        final MapGrid tileFactoryMap = this.mapSize;
        final int tilesWide = this.width;
        final int tilesHigh = this.height;
        final int grid = tileFactoryMap.getWidth();
        final int compareOp = tileFactoryMap.getHeight();
        final MapTile[][] temp = this.tiles;

        for (int i = 0; i < tilesWide; i++) {
            for (int x = 0; x < tilesHigh; x++) {
                if (temp[x][i] == null) {
                    final TileFactory factory = this.tileFactory;
                    final TileMap map = this.map;
                    final int tilesToCreate = this.width;
                    final int tileWidth = this.height;
                    // The factory receives column i, row x, the tile count across, and the grid's
                    // cell width and height.
                    temp[x][i] = factory.createTile(i, x, tilesToCreate, grid, compareOp);
                }
            }
        }
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Takes x then y, but indexes the array as [y][x].
     */
    public final MapTile getTile(int x, int y) {
        return this.tiles[y][x];
    }

    public final int getHeight() {
        return this.height;
    }
}
