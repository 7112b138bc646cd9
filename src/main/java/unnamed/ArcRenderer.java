package unnamed;

/**
 * Draws a full arc.
 */
public final class ArcRenderer extends Drawable implements ColorHolder {

  private final int fullAngle;
  private int width;
  private int height;


  /**
   * 
   * @param aWidth
   * @param aHeight
   * @param color
   */
  public ArcRenderer(int aWidth, int aHeight, Color color) {
    Tracer.getInstance().getClass();
    // 360 degrees, so the arc spans a full turn inside the width by height box.
    fullAngle = 360;
    width = aWidth;
    height = aHeight;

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
    // The colour is applied on every draw, not once.
    g.setColor(getColor());

    g.drawArc(
        x,
        y,
        width,
        height,
        fullAngle);
  }
}
