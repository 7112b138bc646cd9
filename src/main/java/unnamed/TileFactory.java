/*
 * Creates the MapTile for one grid cell; TileMap holds one.
 */
package unnamed;

public interface TileFactory {

    public MapTile createTile(int x, int y, int columns, int tileWidth, int tileHeight);
}
