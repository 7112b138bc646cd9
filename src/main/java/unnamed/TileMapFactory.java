package unnamed;

public final class TileMapFactory implements MapFactory
{
   @Override
   public final MapGrid createMap(TrackData data)
   {return null;}

   @Override
   public final MapGrid createMap(MapPath path,TrackData data)
   {
		Drawable2[]images =
		TileSetRegistry.getInstance().get(
                path.getName()).getTiles();
   		// size counts columns and record counts rows. Example: 20 columns of 16 px tiles give ki =
   		// 320.
   		final int size = data.getTiles()[0].length;
   		final int record = data.getTiles().length;
   		final int ki = size * data.getTileWidth();
   		final int kj = record * data.getTileHeight();
   		return new GlMapGrid(data.getId(),
   	     data.getTiles(),images,size,record,
   	        ki,kj,data.getTileWidth(),data.getTileHeight());
   }
}
