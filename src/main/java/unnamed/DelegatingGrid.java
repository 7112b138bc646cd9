package unnamed;

/**
 * Adapts an ImageTileMap to the MapGrid interface. Size, tiles and painting all come from the wrapped
 * grid.
 */
public final class DelegatingGrid extends MapGrid {
    private final ImageTileMap imageMap;

    public DelegatingGrid(Integer mapId,
                          ImageTileMap imageMap,
                          int[][] tiles) {
        // super() runs before imageMap is assigned, which is why the parent constructor calls
        // super.setPosition rather than the override below.
        super(mapId, imageMap.getWidth(), imageMap.getHeight(), imageMap.getTileWidth(), imageMap.getTileHeight());
        this.imageMap = imageMap;
        loadTiles(tiles);
    }

    @Override
    public final int getWidth() {
        return imageMap.getTileWidth();
    }

    /**
     * The wrapped grid moves by (x, y) while this node moves the opposite way, so the two offsets
     * cancel.
     */
    @Override
    public final void translate(int x, int y) {
        imageMap.translate(x, y);
        super.translate(-x, -y);
    }

    @Override
    public final void setPosition(int x, int y, int z) {
        imageMap.setPosition(x, y);
        super.setPosition(-x, -y, z);
    }

    @Override
    public final void paint(Graphics g) {
        imageMap.paint(g);
    }

    @Override
    public final int getHeight() {
        return imageMap.getTileHeight();
    }

    @Override
    public final int getTile(int x, int y) {
        return imageMap.getTile(x, y);
    }

    @Override
    public final void setTile(int x, int y, int tile) {
        imageMap.setTile(x, y, tile);
    }

    /**
     * Rows and columns come from the wrapped grid's columns and rows. loadTiles uses these counts
     * for its loop bounds.
     */
    @Override
    public final int getRows() {
        return imageMap.getColumns();
    }

    @Override
    public final int getColumns() {
        return imageMap.getRows();
    }
}
