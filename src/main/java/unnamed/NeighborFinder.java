/*
 * Single shared helper that collects the up to eight tiles around a map tile, skipping positions
 * outside the map grid.
 */
package unnamed;

public final class NeighborFinder {

    private static final NeighborFinder instance = new NeighborFinder();
    private final ObjectList buffer = new ObjectList(8);
    /**
     * Column and row offsets: three with row -1, three with row +1, then right and left on the
     * same row.
     */
    private final int[][] offsets = new int[][]{
        new int[]{-1, -1},
        new int[]{0, -1},
        new int[]{1, -1},
        new int[]{-1, 1},
        new int[]{0, 1},
        new int[]{1, 1},
        new int[]{1, 0},
        new int[]{-1, 0}
    };

    public static NeighborFinder getInstance() {
        return NeighborFinder.instance;
    }

    public final ObjectList findNeighbors(TileMap tileMap, MapTile mapTile, ObjectList list) {
        // The caller's list is cleared, refilled and returned as the result; a corner tile such as
        // (0, 0) yields three neighbors.
        list.clear();
        final TileGrid tileGrid = tileMap.getGrid();
        MapGrid mapGrid = tileMap.getMapGrid();
        int neighborX = 0;
        int neighborY = 0;

        for (int i = 0; i < 8; i++) {
            neighborX = mapTile.getColumn() + this.offsets[i][0];
            neighborY = mapTile.getRow() + this.offsets[i][1];
            if (mapGrid.inBounds(neighborX, neighborY)) {
                list.add(tileGrid.getTile(neighborX, neighborY));
            }
        }
        return list;
    }
}
