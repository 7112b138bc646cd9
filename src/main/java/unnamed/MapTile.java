/*
 * Grid cell that also stores its pixel top-left corner and center, both fixed when the tile is
 * built.
 */
package unnamed;

public final class MapTile extends CellScale {

    private Point topLeftPoint;
    private Point centerPoint;

    public MapTile(int x, int y, int columns, int tileWidth, int tileHeight) {
        super(x, y, columns);

        final int tileX = getColumn() * tileWidth;
        final int tileY = getRow() * tileHeight;
        PointFactory.getInstance();
        this.topLeftPoint = PointFactory.createPoint(tileX, tileY);

        // Half sizes use a right shift: column 2, row 3 of 32 by 24 tiles gives top-left (64, 72)
        // and center (80, 84).
        final int centerX = tileX + (tileWidth >> 1);
        final int centerY = tileY + (tileHeight >> 1);
        this.centerPoint = PointFactory.createPoint(centerX, centerY);
    }

    public final Point getTopLeftPoint() {
        return this.topLeftPoint;
    }

    public final Point getCenterPoint() {
        return this.centerPoint;
    }
}
