package unnamed;

/**
 * Takes the tile map of the track being played.
 */
public interface TileMapAware {

    public abstract void setTileMap(TileMap tileMap);
}
