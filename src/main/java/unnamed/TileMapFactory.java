package unnamed;

public final class TileMapFactory implements MapFactory
{
   @Override
   public final TileGrid2 createMap(TrackData data)
   {return null;}

   @Override
   public final TileGrid2 createMap(MapPath path,TrackData data)
   {
		Drawable[]images =
		TileSetRegistry.getInstance().get(
                path.getName()).getTiles();
   		// size counts columns and record counts rows. Example: 20 columns of 16 px tiles give ki =
   		// 320.
   		final int size = data.getTiles()[0].length;
   		final int record = data.getTiles().length;
   		final int ki = size * data.getTileWidth();
   		final int kj = record * data.getTileHeight();
   		return new TileMap3(data.getId(),
   	     data.getTiles(),images,size,record,
   	        ki,kj,data.getTileWidth(),data.getTileHeight());
   }
}
