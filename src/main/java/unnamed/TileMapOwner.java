/*
 * Gets and sets the TileMap of a game model; TileSelection requires one.
 */
package unnamed;

public interface TileMapOwner {

    public abstract void setTileMap(TileMap tileMap);

    public abstract TileMap getTileMap();
}
