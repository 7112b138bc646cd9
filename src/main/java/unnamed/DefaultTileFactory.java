package unnamed;

/**
 * Builds plain MapTiles with no extra state.
 */
public final class DefaultTileFactory implements TileFactory {

    @Override
    public final MapTile createTile(int x, int y, int scale, int tileWidth, int tileHeight) {
        return new MapTile(x, y, scale, tileWidth, tileHeight);
    }
}
