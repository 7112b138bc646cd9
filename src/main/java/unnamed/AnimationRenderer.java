package unnamed;

/**
 * Draws a FrameAnimation.
 */
public class AnimationRenderer extends Drawable implements ColorHolder {

  private FrameAnimation animation;
  private final Color[] colors;


  /**
   * 
   * @param animation
   */
  public AnimationRenderer(FrameAnimation animation) {
    this.animation = animation;

    // Frame index i stands for palette colour i.
    colors = ColorPalette.getInstance().colors;
  }


  @Override
  public final void update() {
    animation.nextFrame();
  }


/**
 * 
 * @param frame
 */
  @Override
  public final void update(int frame) {
    animation.setFrame(frame);
  }


/**
 * 
 * @param g
 */
  protected void drawFrame(Graphics g) {
    animation.paint(g);
  }


/**
 * 
 * @param g
 * @param x
 * @param y
 */
  @Override
  public void draw(Graphics g, int x, int y) {
    // The animation keeps its position between draws, so the position is set again each time.
    animation.setPosition(x, y);
    drawFrame(g);
  }


/**
 * Shows the frame whose index matches the color in the palette.
 * @param color
 */
  @Override
  public final void setColor(Color color) {
    for (int loop = 0; loop < colors.length; loop++) {
      // Compares by reference; the first match wins, and an unknown colour leaves the frame
      // unchanged.
      if (color == colors[loop]) {
        update(loop);

        break;
      }
    }
  }


/**
 * 
 * @return
 */
  @Override
  public final Color getColor() {
    // Frames past the end of the palette report the fallback colour.
    return animation.getCurrentFrame() < colors.length ?
        colors[animation.getCurrentFrame()] : ColorPalette.getInstance().fallback;
  }


  @Override
  public final int getCurrentFrame() {
    return animation.getCurrentFrame();
  }


  @Override
  public final int getFrameCount() {
    return animation.getFrameCount();
  }


  public final FrameAnimation getAnimation() {
    return animation;
  }
}
