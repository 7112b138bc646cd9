/*
 * Marks a type that exposes its map grid, as TileMap does.
 */
package unnamed;

public interface HasMapGrid {

    public MapGrid getMapGrid();
}
