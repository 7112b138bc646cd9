/*
 * Creates the TileGrid for a map, whose constructor is protected.
 */
package unnamed;

public final class TileGridFactory {

    public static TileGrid createGrid(TileMap map) {
        return new TileGrid(map);
    }
}
