package unnamed;

/**
 * This class provides simple tiled maps for games.
 */
public final class ImageTileMap extends Box
{
  private final int columns; //< Number of columns
  private final int rows;// < Number of rows
  private int tileWidth; //< The width of one tile
  private int tileHeight;//< The height of one tile
  private int tileCount; // < Number of tiles in the source image 
  private Image tileImage;
  private int[][] tiles;

  private int spacesX = 20;
  private int transform = 0;
  
  //tileLimit and recentTiles support
  int recentTiles[];
  int tileLimit;

  private final int tilesPerRow;

  /**
   * Creates a new ImageTileMap object.
   *
   * @param columns the number of columns.
   * @param rows the number of rows.
   * @param tileImage the source tile image.
   * @param tileWidth the width of one tile in pixels.
   * @param tileHeight the height of one tile in pixels.
   *
   * @exception NullPointerException if tileImage is <code>null</code>.
   * @exception IllegalArgumentException if columns or rows is
   * zero or below. The tileImage width and height should be divisible
   * by parameters tileWidth and tileHeight respectively.
   */
  public ImageTileMap (int columns, int rows, Image tileImage, int tileWidth, int tileHeight)
  {
    // Box checks the pixel size first, so zero columns or rows throw there before the checks
    // below.
    super (columns*tileWidth, rows*tileHeight);
    
    if (tileImage == null)
    {
      throw new NullPointerException();
    }
    if ((columns <= 0 || rows <= 0) || (tileHeight <= 0 || tileWidth <= 0))
    {
      throw new IllegalArgumentException();
    }
    if ((tileImage.getWidth() % tileWidth != 0) ||
	(tileImage.getHeight() % tileHeight != 0))
    {
      throw new IllegalArgumentException();
    }

    this.tileImage = tileImage;
    this.columns = columns;
    this.rows = rows;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;

    // Tiles available in the image: a 64x32 image of 16x16 tiles gives 8.
    this.tileCount = (tileImage.getWidth() / tileWidth) * (tileImage.getHeight() / tileHeight);
    tiles = new int[rows][columns];
    recentTiles = new int[5];
    tileLimit = 0;

    this.tilesPerRow = this.tileImage.getWidth() / this.tileWidth;
  }
  
  /**
   * Sets the given tile.
   *
   * @param column the target column.
   * @param row the target row column.
   * @param tile the tile index.
   *
   * @exception IndexOutOfBoundsException if column, row or tile is
   * outside the range.
   */
  public final void setTile (int column, int row, int tile)
  {
    synchronized (this)
    {
      // Cell values are 1-based, so 1..tileCount draw and 0 is empty. Negative values down to
      // -tileLimit pass, and none do while tileLimit is 0. A row or column out of range throws
      // from the array access.
      if (-tile-1 >= tileLimit || tile > tileCount)
      {
        throw new IndexOutOfBoundsException();
      }

      tiles[row][column] = tile;
    }
  }
  
  /**
   * Draws the tile map in the given graphics.
   *
   * @param g the destination graphics.
   */
  @Override
  public final void paint (Graphics g)
  {
    int startColumn = 0;
    int endColumn = columns;
    
    int startRow = 0;
    int endRow = rows;
    
    // Origin sits one tile before the map, because tx and ty are advanced before each draw.
    int px = getX() - tileWidth;
    int py = getY() - tileHeight;

    int clipW = g.getClipWidth();
    int clipH = g.getClipHeight();
    
    int tileMapWidth = getWidth();
    int tileMapHeight = getHeight();
    
    if (tileMapWidth > clipW)
    {
      // Compute how many tiles to skip in the beginning
      int offsetX = g.getClipX() - px;
      // Only tiles meeting the clip are drawn, with one spare tile. At map x 0 with 16 px tiles
      // and clipX 40, offsetX is 56 and drawing starts at column 2.
      int skipLeft = offsetX/tileWidth - 1;
      if (skipLeft > 0)
        startColumn = skipLeft;
      
      // Compute how many tiles to skip in the end
      int skipRight = tileMapWidth - (clipW + offsetX);
      // Continuing that example, with 10 columns and clipW 40, skipRight is 64, so endColumn is 5
      // and columns 2..4 cover pixels 32..80.
      if (skipRight > tileWidth)
        endColumn = columns - (skipRight/tileWidth+1);
    }
    
    if (tileMapHeight > clipH)
    {
      // See the colums above
      int clipY = g.getClipY();
      int skipTop = (clipY - py)/tileHeight - 1;

	if (skipTop > 0)
	 startRow = skipTop;
	
	int skipBottom = tileMapHeight - (clipY - py + clipH);
      if (skipBottom > tileHeight)
        endRow = rows - (skipBottom/tileHeight+1);
    }
    
    // The starting point for the tiles.
    int tx;
    int ty = py + startRow*tileHeight;
    
    ty += tileHeight;

    for (int i = startRow; i < endRow; i++)
    {
      tx = px + startColumn*tileWidth;
      
      for (int j = startColumn; j < endColumn; j++)
      {
        // Value k draws image tile k-1, counted row by row over tilesPerRow.
        final int k = tiles[i][j];
        tx += tileWidth;
        
        if (k == 0)
          continue;
        
        final int ti = k - 1;
        
        final int sx = (ti % tilesPerRow) * tileWidth;
        final int sy = (ti / tilesPerRow) * tileHeight;
        
        g.drawRegion (tileImage, sx, sy, tileWidth, tileHeight, transform, tx, ty);      
      }

      ty += tileHeight;
    }    
  }
  
	public final int getTile(int column, int row)
	{
		return tiles[row][column];
	}
	
  /**
   * Returns the number of columns.
   *
   * @return a positive value.
   */
  public final int getColumns()
  {
    return (columns);
  }
  
  /**
   * Returns the number of rows.
   *
   * @return a positive value.
   */
  public final int getRows()
  {
    return (rows);
  }
  
  /**
   * Returns the tile width.
   *
   * @return a positive value.
   */
  public final int getTileWidth()
  {
    return (tileWidth);
  }
  
  /**
   * Returns the tile height.
   *
   * @return a positive value.
   */
  public final int getTileHeight()
  {
    return (tileHeight);
  }
}
