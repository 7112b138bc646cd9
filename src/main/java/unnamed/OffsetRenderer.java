package unnamed;

/**
 * AnimationRenderer that draws at a fixed offset.
 */
public final class OffsetRenderer extends AnimationRenderer {

  private int offsetX;
  private int offsetY;


  /**
   * 
   * @param frameAnimation
   * @param x
   * @param y
   */
  public OffsetRenderer(FrameAnimation frameAnimation,
      int x, int y) {
    super(frameAnimation);

    offsetX = x;
    offsetY = y;
  }


/**
 * 
 * @param g
 */
  @Override
  public final void drawFrame(Graphics g) {
    // Puts the animation at the bare offset and drops any earlier position.
    getAnimation().setPosition(
        offsetX,
        offsetY);
    super.drawFrame(g);
  }


/**
 * 
 * @param g
 * @param x
 * @param y
 */
  @Override
  public final void draw(Graphics g, int x, int y) {
    // Shifts the caller's point by the offset; for example, offset (4,2) drawn at (10,10) paints
    // at (14,12). It calls super.drawFrame, because this class's drawFrame would reset the
    // position to the bare offset.
    getAnimation().setPosition(
        offsetX + x,
        offsetY + y);
    super.drawFrame(g);
  }
}
