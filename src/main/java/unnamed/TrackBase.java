package unnamed;

/**
 * A track as a tile map: its grid is built by the map factory from the track's data and images.
 */
public abstract class TrackBase extends TileMap {

    protected TrackBase(final TrackInfo info, final TileImages images, final MapFactory mapFactory,
            final TileFactory tileFactory) {
        super(info.getTileSetIndex(), info.getTitle(), info.getData().getTileUnits(),
                createGrid(info, images, mapFactory), info.getForeground(), info.getBackground(),
                tileFactory);
    }

    /**
     * The data takes the images first, since the factory reads the tile set from it.
     */
    private static MapGrid createGrid(final TrackInfo info, final TileImages images,
            final MapFactory mapFactory) {
        final TrackData data = info.getData();
        data.setImages(images);
        return mapFactory.createMap(info, data);
    }
}
