package unnamed;

/**
 * Builds the drawable grid of a map from its data.
 */
public interface MapFactory {

    /** The small overview grid, drawn from the alternate tile set. */
    public abstract MapGrid createMap(TrackData data);

    /** The play grid, drawn from the tile set the path names or from the data's tile image. */
    public abstract MapGrid createMap(MapPath path, TrackData data);
}
