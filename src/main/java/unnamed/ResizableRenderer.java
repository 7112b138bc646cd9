package unnamed;

/**
 * Draws a rectangle whose size can be changed.
 */
public final class ResizableRenderer extends Drawable implements ColorHolder {

  private int width;
  private int height;


  public ResizableRenderer(int aWidth, int aHeight, Color color) {
    width = aWidth;
    height = aHeight;

    setColor(color);
  }


  @Override
  public final void update() {
  }


/**
 * Set the new width of this.
 */
  public final void setWidth(int newWidth) {
    // Takes effect on the next draw; the value is passed to drawRect unchecked.
    width = newWidth;
  }


/**
 * Set the new height of this.
 */
  public final void setHeight(int newHeight) {
    height = newHeight;
  }


  @Override
  public final void draw(Graphics g, int x, int y) {
    g.setColor(getColor());

    // Drawn at the caller's point, with no offset.
    g.drawRect(x, y, width, height);

  }
}
