/*
 * Builds MapGrids backed by an ImageTileMap. Both methods take the column count from row 0's
 * length and the row count from the tile array length, wrap the map in a DelegatingGrid and load
 * the tiles into it.
 */
package unnamed;

/**
 * Hands path-based requests to the delegate only when GL is enabled. Otherwise it builds a
 * ImageTileMap-backed grid itself.
 */
public final class ImageMapFactory implements MapFactory
{
    private final MapFactory delegate;

    
    public ImageMapFactory(MapFactory delegate)
    {
        super();
        this.delegate = delegate; 
    }

    /**
     * Uses the alternative tile set and sizes, and offsets the id by 101. For example, track 5
     * gets grid id 106, which stays apart from the id 5 used for the same track's main-set grid.
     */
    @Override
    public final MapGrid createMap(TrackData data)
    {
    		final MapGrid grid;
    		final IntegerPool integers = IntegerPool.getInstance();
    		final ImageTileMap imageMap = new ImageTileMap(
                    data.getTiles()[0].length,
                    data.getTiles().length, 
                    data.getAltTileSet(), 
                    data.getAltTileWidth(),
                    data.getAltTileHeight());
          grid = new DelegatingGrid(
          integers.valueOf(data.getId()+100+1),imageMap,data.getTiles());
          grid.loadTiles(data.getTiles());
    return grid;
    }
    
    @Override
    public final MapGrid createMap(MapPath path,TrackData data)
    {
	if(RenderSettings.getInstance().isGlEnabled())
    return delegate.createMap(path,data);
    else{
    final MapGrid grid;
    final ImageTileMap imageMap = new ImageTileMap(
                    data.getTiles()[0].length,
                    data.getTiles().length,
                    data.getTileSet(), 
                    data.getTileWidth(),
                    data.getTileHeight());
          // The track id is used as is here; only the alternative-set method offsets it.
          grid = new DelegatingGrid(data.getId(),imageMap,data.getTiles());                
          grid.loadTiles(data.getTiles());
    return grid;}
    }
        
}
