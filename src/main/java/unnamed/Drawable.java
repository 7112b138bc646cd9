package unnamed;

import javax.microedition.khronos.opengles.GL;

/**
 * Something drawn at a point each frame and stepped between frames: an animation, an image, a
 * shape, or a counter that draws nothing. By default it has one frame, draws nothing and keeps a
 * colour for the kinds that draw in one.
 */
public abstract class Drawable {

  private Color color;

  /** Steps to the next frame. */
  public abstract void update();

  /** Shows the given frame. A drawable with one frame has nothing to change. */
  public void update(int frame) {
  }

  public void draw(Graphics g, int x, int y) {
  }

  /**
   * Draws at a depth. The surfaces here are flat, so by default the depth is ignored.
   */
  public void draw(Graphics g, int x, int y, int z) {
    draw(g, x, y);
  }

  public int getCurrentFrame() {
    return 0;
  }

  public int getFrameCount() {
    return 1;
  }

  /**
   * Takes a position. A drawable is drawn where draw is told, so by default it keeps nothing.
   */
  public void apply(Position position) {
  }

  /**
   * Shows the frame that stands for the heading.
   */
  public void apply(Orientation orientation) {
    update(orientation.getFrameIndex());
  }

  /** Takes a value to show. Only drawables that show one keep it. */
  public void setValue(short value) {
  }

  /**
   * Loads its textures again into a new GL context. A drawable holding no GL texture has nothing
   * to load.
   */
  public void reload(GL gl) {
  }

  public Color getColor() {
    return this.color;
  }

  public void setColor(Color color) {
    this.color = color;
  }
}
