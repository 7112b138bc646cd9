package unnamed;

/**
 * A sprite whose frames are cut from a single image.
 */
public final class FrameAnimation extends Box
{ 
  private int frameCount; //< Number of frames
  private int currentFrame;
  private final int maxFrames = 20;
  
  private Image image;
  private int startOffset;
  
  private int columns; //< Number of columns
  private int rows;// < Number of rows
  
  private int[] frameX;
  private int[] frameY;

  private int[] frameOrder;
  
  public FrameAnimation (Image image, int frameWidth, int frameHeight)
  {
    // Grid size by integer division: a 100 px image with 32 px frames gives 3 columns, and the
    // leftover 4 px is ignored.
    this (image, frameWidth, frameHeight, image.getWidth()/frameWidth, image.getHeight()/frameHeight);
  }    
  
  /**
   * Creates a new FrameAnimation object.
   *
   * @param image the source image.
   * @param frameWidth the width of one frame.
   * @param frameHeight the height of one frame.
   * @param columns the number of frame columns.
   * @param rows the number of frame rows.
   */
  public FrameAnimation (Image image, int frameWidth, int frameHeight,
                           int columns, int rows)
  {
    super (frameWidth, frameHeight);
    
    // A size mismatch or zero columns or rows is only printed. Construction still continues.
    if ((image.getWidth() % frameWidth) != 0 ||
        (image.getHeight() % frameHeight) != 0 ||
        (columns == 0 || rows == 0))
    {
      int w = image.getWidth();
      int h = image.getHeight();
      System.out.println("*******Exception if not OpenGL: Image: w: " + w + " h: " + h + 
              " frame: w: "+ frameWidth + " h: " + frameHeight);
    }
    
    this.image = image;
    this.columns = columns;
    this.rows = rows;    
    this.frameCount = this.columns * this.rows;
    
    startOffset = 0;
    
    computeFramePositions();
  }
  
  /**
   * Frames are numbered row by row. With 4 columns, frame 6 sits at (2*w, 1*h).
   */
  private void computeFramePositions ()
  {
    frameX = new int[frameCount];    
    frameY = new int[frameCount];
    int w = getWidth();
    int h = getHeight();

    for (int i = 0; i < frameCount; ++i)
    {            
      frameX[i] = (i % columns) * w;
      frameY[i] = (i / columns) * h;
    }
  }
  
  /**
   * The valid range is the frameOrder length when set, else frameCount. Anything outside throws
   * IndexOutOfBoundsException.
   */
  public final void setFrame(int frame)
  {
    int len = frameCount;
    if (frameOrder != null)
      len = frameOrder.length;

    if (frame < 0 || frame >= len) {
      throw new IndexOutOfBoundsException(
              "frame: " + frame + " max: " + len);
    }
    
    currentFrame = frame;
  }
  
  /**
   * Draws the current frame at its position.
   *
   * @param g the destination graphics.
   */
  @Override
  public final void paint (Graphics g)
  {
	int frameNo;
	// frameOrder maps the current position to a frame index in the image.
	if (frameOrder == null)
		frameNo = currentFrame;
	else
		frameNo = frameOrder[currentFrame];
	
    final int sx = frameX[frameNo];
    final int sy = frameY[frameNo];
    
    g.drawRegion (image, sx, sy, getWidth(), getHeight(), startOffset, x, y);
  }
  
    public final int getCurrentFrame() {
        return currentFrame;
    }

	/**
	 * Wraps to 0 after the last frame of the active sequence.
	 */
	public final void nextFrame ()
	{
		int oldFrame = currentFrame;
		int len = (frameOrder==null)? frameCount: frameOrder.length;

		if (oldFrame == len - 1)
			currentFrame = 0;
		else
			currentFrame++;
	}
	
  public final int getFrameCount()
  {
	  return frameCount;
  }
}
