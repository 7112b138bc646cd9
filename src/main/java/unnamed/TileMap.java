/*
 * Tile layer that also owns a grid of MapTiles and converts pixel positions to the tile under
 * them.
 */
package unnamed;

public class TileMap extends TileLayer implements HasMapGrid {

    private final TileFactory tileFactory;
    private final TileGrid tileGrid;

    public TileMap(Integer mapId, String name, int[] tileUnits, MapGrid mapGrid, Color foreground, Color background, TileFactory trackTileFactory) {
        super(mapId, name, tileUnits, mapGrid, foreground, background);

        // Stored before the grid is built, because TileGrid's constructor reads it back through
        // getTileFactory.
        this.tileFactory = trackTileFactory;
        this.tileGrid = TileGridFactory.createGrid(this);
    }

    public final TileGrid getGrid() {
        return tileGrid;
    }

    public final MapTile getTile(int x, int y) {
        final MapGrid mapGrid = getMapGrid();
        // Integer division then abs: x = 40 or x = -40 with a divisor of 32 both give index 1.
        int gridX = Math.abs(x / mapGrid.getHeight());
        int gridY = Math.abs(y / mapGrid.getWidth());        

        return this.tileGrid.getTile(gridX, gridY);
    }

    public final MapTile getTileIfInBounds(int x, int y) {
        final MapGrid mapGrid = getMapGrid();
        int gridX = Math.abs(x / mapGrid.getHeight());
        int gridY = Math.abs(y / mapGrid.getWidth());
        
        // Out-of-range indexes return null instead of reaching the array; with 10 rows and a
        // divisor of 32, x = 320 gives index 10 and null.
        if (mapGrid.getRows() > gridX && mapGrid.getColumns() > gridY) {
            return this.tileGrid.getTile(gridX, gridY);
        } else {
            return null;
        }
    }

    public final TileFactory getTileFactory() {
        return this.tileFactory;
    }
}
