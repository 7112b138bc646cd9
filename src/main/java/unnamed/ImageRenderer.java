package unnamed;

/**
 * Draws a single Image.
 */
public final class ImageRenderer extends Drawable {

  private int drawFlags = DrawFlags.defaultFlags;
  private final Image image;

  /**
   * 
   * @param image
   */
  public ImageRenderer(Image image) {
    this.image = image;
  }


  /**
   * A single image has no frames to advance, so both update calls do nothing.
   */
  @Override
  public final void update() {
  }


  /**
   * 
   * @param frame
   */
  @Override
  public final void update(int frame) {
  }


  /**
   * 
   * @param g
   * @param x
   * @param y
   */
  @Override
  public final void draw(Graphics g, int x, int y) {
    // Always uses the default flags, since drawFlags is private and never reassigned.
    g.drawImage(image, x, y, drawFlags);
  }


  /**
   * @return always the first frame
   */
  @Override
  public final int getCurrentFrame() {
    return 0;
  }


  /**
   * @return a single frame
   */
  @Override
  public final int getFrameCount() {
    return 1;
  }
}
