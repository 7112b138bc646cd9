/*
 * A GL tile map. ground has the same shape as the tile array passed in and is drawn cell by cell,
 * each through tileImages[id] and shifted by the scroll position. Every paint hands the current GL
 * to TileTextureReloader, which can call reload to push the GL to each tile image. Both translate
 * overloads negate x and y before passing them to MapGrid.
 */
package unnamed;

import java.lang.reflect.Array;

import javax.microedition.khronos.opengles.GL;

/**
 * GL tile grid that draws ground[row][column] through tileImages. columns counts columns (x) and
 * rows counts rows (y), as paint uses them.
 */
public final class GlMapGrid extends MapGrid implements GlReloadable
{
        protected final int columns;
        protected final int rows;
        protected final int[][] ground;
        protected final Drawable[] tileImages;
        public GlMapGrid(Integer id,int[][]tiles,Drawable[]images, 
                   int columns,int rows,int pixelWidth,int pixelHeight,int tileWidth,int tileHeight)
        {
        super(id,pixelWidth,pixelHeight,tileWidth,tileHeight);
        this.columns = columns;
        this.rows = rows;
        final int [] dims = new int[2];
        dims[0] = tiles.length;
        // tiles needs at least one row, because the second dimension is taken from row 0.
        dims[1] = tiles[0].length;
        // Given the same shape as tiles, then filled by loadTiles.
        ground = (int[][]) Array.newInstance(int.class,dims);
        this.tileImages = images;
        loadTiles(tiles);
        }

  @Override
  public final void translate(int x,int y)
  {
        super.translate(-x,-y);
  }
  
  @Override
  public final void translate(int x,int y,int z)
  {
       super.translate(-x,-y,z);}


  @Override
  public final void paint(Graphics g)
        {
        final GlContextHolder holder = (GlContextHolder)g;
       final GL gl = holder.getGl();
       TileTextureReloader.getInstance().setGl(gl);
        final int tileWidth = getWidth();
        final int tileHeight = getHeight();
        for(int x = 0;x < columns;x++)
        for(int y = 0;y < rows;y++)
         {
          // Example: tile width 16 and posX 40 put column 3 at 3*16 - 40 + 24 = 32.
          final int drawX = x * tileWidth - posX + 24;
          final int drawY = y * tileHeight - posY + 24;
          // ground is read as [row][column], so rows and columns must fit tiles' dimensions and
          // every id must index tileImages.
          tileImages[ground[y][x]].draw(g,drawX,drawY,0);}
        }

@Override
public final void reload(GL gl)
        {int i = tileImages.length;
        // Counts down from the last image to index 0; an empty array reloads nothing.
        while(--i >= 0)
        tileImages[i].reload(gl);}

/**
 * x is the column and y the row, as in paint.
 */
@Override
public final int getTile(int x,int y)
   {return ground[y][x];}

@Override
public final void setTile(int x,int y,int id)
{ground[y][x] = id;}

@Override
public final int getRows(){return columns;}

@Override
public final int getColumns(){return rows;}
}
