/*
 * Builds GL tile grids whose images come from the tile set that the path names.
 */
package unnamed;

public final class GlMapFactory implements MapFactory
{
   @Override
   public final MapGrid createMap(TrackData data)
   {return null;}

   @Override
   public final MapGrid createMap(MapPath path,TrackData data)
   {
		Drawable[]images =
		TileSetRegistry.getInstance().get(
                path.getTileSetIndex()).getTiles();
   		// Example: 20 columns of 16 px tiles give pixelWidth =
   		// 320.
   		final int columns = data.getTiles()[0].length;
   		// Rows come from the outer array and columns from the first row, so every row must be at
   		// least that long.
   		final int rows = data.getTiles().length;
   		final int pixelWidth = columns * data.getTileWidth();
   		final int pixelHeight = rows * data.getTileHeight();
   		return new GlMapGrid(data.getId(),
   	     data.getTiles(),images,columns,rows,
   	        pixelWidth,pixelHeight,data.getTileWidth(),data.getTileHeight());
   }
}
