package unnamed;

/**
 * Adapts an ImageTileMap to the MapGrid interface. Size, tiles and painting all come from the wrapped
 * grid.
 */
public final class DelegatingGrid extends MapGrid {
    private final ImageTileMap grid;

    public DelegatingGrid(Integer mapId,
                          ImageTileMap grid,
                          int[][] tiles) {
        // super() runs before grid is assigned, which is why the parent constructor calls
        // super.setPosition3 rather than the override below.
        super(mapId, grid.getWidth(), grid.getHeight(), grid.getTileWidth(), grid.getTileHeight());
        this.grid = grid;
        loadTiles(tiles);
    }

    @Override
    public final int getWidth() {
        return grid.getTileWidth();
    }

    /**
     * The wrapped grid moves by (x, y) while this node moves the opposite way, so the two offsets
     * cancel.
     */
    @Override
    public final void translate(int x, int y) {
        grid.translate(x, y);
        super.translate(-x, -y);
    }

    @Override
    public final void setPosition3(int x, int y, int z) {
        grid.setPosition(x, y);
        super.setPosition3(-x, -y, z);
    }

    @Override
    public final void paint(Graphics g) {
        grid.paint(g);
    }

    @Override
    public final int getHeight() {
        return grid.getTileHeight();
    }

    @Override
    public final int getTile(int x, int y) {
        return grid.getTile(x, y);
    }

    @Override
    public final void setTile(int x, int y, int tile) {
        grid.setTile(x, y, tile);
    }

    /**
     * Rows and columns come from the wrapped grid's columns and rows. loadTiles uses these counts
     * for its loop bounds.
     */
    @Override
    public final int getRows() {
        return grid.getColumns();
    }

    @Override
    public final int getColumns() {
        return grid.getRows();
    }
}
