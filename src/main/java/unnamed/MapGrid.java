/*
 * Base grid node that stores a map id, a pixel extent (set as the node's x and y) and one cell's
 * width and height. Tiles, rows and columns are left to subclasses; by default the counts are -1
 * and setTile stores nothing. loadTiles copies a two-dimensional array in through setTile, and
 * inBounds checks a cell against getRows and getColumns.
 */
package unnamed;

public class MapGrid extends Node implements Paintable {

    private final Integer mapId;
    private int width;
    private int height;
    private final int centerX;
    private final int centerY;
    private final int halfWidth;
    private final int halfHeight;

    public MapGrid(Integer mapId, int pixelWidth, int pixelHeight, int width, int height) {
        super(0, 0);

        this.mapId = mapId;

        setX(pixelWidth);
        setY(pixelHeight);

        // Calls the base setPosition directly, so no subclass override runs before the subclass
        // has set its fields.
        super.setPosition(0, 0, 0);
        this.width = width;
        this.height = height;
        // centerX and centerY come from the bounds size, halfWidth and halfHeight from the cell
        // size; a cell width of 16 gives halfWidth 8.
        this.centerX = this.getBoundsWidth() >> 1;
        this.centerY = this.getBoundsHeight() >> 1;
        this.halfWidth = width >> 1;
        this.halfHeight = height >> 1;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public void paint(Graphics g) {
    }

    public final void loadTiles(int[][] tiles) {
        StringBuilder sb = new StringBuilder();
        sb.append("Start");
        sb.append(": ");
        sb.append("r");
        sb.append(": ");
        sb.append(tiles.length);
        sb.append(" ");
        sb.append("c");
        sb.append(": ");
        // An empty tiles array throws here, at tiles[0].
        sb.append(tiles[0].length);
        sb.append(" ");
        sb.append("rows");
        sb.append(": ");
        sb.append(this.getColumns());
        sb.append(" ");
        sb.append("columns");
        sb.append(": ");
        sb.append(this.getRows());

        ConfigStore.write(null);

        int columns = this.getColumns();
        int rows = this.getRows();
        // The outer loop runs over rows and the inner over columns, reading tiles[j][i], so the
        // source array is column first and needs at least getColumns entries, each at least
        // getRows long.
        for(int i = 0; i < rows; i++) {
            int j = 0;
            for(; j < columns; j++) {

                this.setTile(i, j, tiles[j][i]);
            }

        }
    }

    public int getHeight() {
        return this.height;
    }

    public int getTile(int x, int y) {
        return -1;
    }

    public void setTile(int x, int y, int tile) {
    }

    public int getRows() {
        return -1;
    }

    public final boolean inBounds(int x, int y) {
        // x is checked against rows and y against columns; with the default counts of -1 no cell
        // is in bounds.
        return this.getRows() > x && this.getColumns() > y && y >= 0 && x >= 0;
    }

    public int getColumns() {
        return -1;
    }

    @Override
    public final void renderOverlay(Graphics g) {

    }

}
