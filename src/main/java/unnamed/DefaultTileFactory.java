/*
 * Tile factory building a plain MapTile from cell position, column count and tile size.
 */
package unnamed;

public final class DefaultTileFactory implements TileFactory {

    @Override
    public final MapTile createTile(int x, int y, int columns, int tileWidth, int tileHeight) {
        return new MapTile(x, y, columns, tileWidth, tileHeight);
    }
}
