package unnamed;

/**
 * Draws a rectangle at a fixed offset.
 */
public final class BoxRenderer extends Drawable implements ColorHolder {

  private int width;
  private int height;
  private int offsetX;
  private int offsetY;


  /**
   * 
   * @param aWidth
   * @param aHeight
   * @param anOffsetX
   * @param anOffsetY
   */
  public BoxRenderer(int aWidth, int aHeight, int anOffsetX, int anOffsetY,
    Color color) {
    width = aWidth;
    height = aHeight;
    offsetX = anOffsetX;
    offsetY = anOffsetY;

    // The colour is stored through setColor, as in the other ColorHolder renderers.
    setColor(color);
  }


  @Override
  public final void update() {
  }


/**
 * 
 * @param g
 */
  @Override
  public final void draw(Graphics g, int x, int y) {
    g.setColor(getColor());

    // Draws at the caller's point plus the fixed offset; for example, offset (-2,-2) at (10,10)
    // starts at (8,8).
    g.drawRect(offsetX + x,
      offsetY + y,
      width,
      height);
  }
}
