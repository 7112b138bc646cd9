package unnamed;

/**
 * Where a map's art is found: the index of its tile set in the TileSetRegistry.
 */
public interface MapPath {

    public abstract Integer getTileSetIndex();
}
