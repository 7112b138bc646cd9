package unnamed;

import java.lang.reflect.Array;

import javax.microedition.khronos.opengles.GL;

/**
 * GL tile grid that draws ground[row][column] through tileImages. record counts columns (x) and
 * size counts rows (y), as paint uses them.
 */
public final class TileMap3 extends TileGrid2 implements GlReloadable
{
        protected final int record;
        protected final int size;
        protected final int[][] ground;
        protected final Drawable[] tileImages;
        public TileMap3(Integer id,int[][]items,Drawable[]images, 
                   int col,int row,int i,int j,int h,int w)
        {
        super(id,i,j,h,w);
        record = col;
        size = row;
        final int [] dims = new int[2];
        dims[0] = items.length;
        dims[1] = items[0].length;
        // Given the same shape as items, then filled by loadTiles.
        ground = (int[][]) Array.newInstance(int.class,dims);
        this.tileImages = images;
        loadTiles(items);
        }

  @Override
  public final void translate(int x,int y)
  {
        // Offsets are negated, so the base class moves the map opposite to the given x and y.
        super.translate(-x,-y);
  }
  
  @Override
  public final void translate(int x,int y,int z)
  {
       super.translate(-x,-y,z);}


  @Override
  public final void paint(Graphics g)
        {
        final GlContextHolder graph = (GlContextHolder)g;
       final GL gl = graph.getGl();
       // Passes this frame's GL to the holder, which reloads textures when the context changes.
       TileTextureReloader.getInstance().setGl(gl);
        final int WIDTH = getWidth();
        final int HEIGHT = getHeight();
        for(int x = 0;x < record;x++)
        for(int y = 0;y < size;y++)
         {
          // Example: getWidth() 16 and posX 0 put column 2 at x 56, which includes the fixed 24
          // offset.
          final int i = x * WIDTH - posX + 24;
          final int j = y * HEIGHT - posY + 24;
          tileImages[ground[y][x]].draw(g,i,j,0);}
        }

@Override
public final void reload(GL gl)
        {int i = tileImages.length;
        // Every image must be reloaded into the new context before the next draw.
        while(--i >= 0)
        tileImages[i].reload(gl);}

@Override
public final int getTile(int x,int y)
   {int i = ground[y][x];
   return i;}

@Override
public final void setTile(int x,int y,int id)
{ground[y][x] = id;}

@Override
public final int getRows(){return record;}

@Override
public final int getColumns(){return size;}
}
