package unnamed;

/**
 * Passes every call on to all of its children.
 */
public final class CompositeRenderer extends Drawable {

  private Drawable[] children;

  public CompositeRenderer(Drawable[] children) {
    this.children = children;
  }

  @Override
  public final void update() {
    // Children are visited from last to first, so index 0 is handled last; an empty array makes
    // every forwarding call a no-op.
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].update();
    }
  }

  /**
   * 
   * @param newFrame
   */
  @Override
  public final void update(int newFrame) {
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].update(newFrame);
    }
  }

  /**
   * 
   * @param g
   * @param x
   * @param y
   */
  @Override
  public final void draw(Graphics g, int x, int y) {
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].draw(g, x, y);
    }
  }

  /**
   * 
   * @param g
   * @param x
   * @param y
   * @param frame 
   */
  @Override
  public final void draw(Graphics g, int x, int y, int frame) {
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].draw(g, x, y, frame);
    }
  }

  /**
   * 
   * @param pos
   */
  @Override
  public final void apply(Position pos) {
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].apply(pos);
    }
  }

  @Override
  public final void apply(Orientation orientation) {
    // The orientation is reduced to its frame index and sent to every child through update(int).
    update(orientation.getFrameIndex());
  }

  @Override
  public final void setValue(short value) {
    int loop = children.length;
    while (--loop >= 0) {
      children[loop].setValue(value);
    }
  }

  /**
   * @return the current frame of the first child
   */
  @Override
  public final int getCurrentFrame() {
    // Needs at least one child; with an empty array this and the getter below throw
    // ArrayIndexOutOfBoundsException.
    return children[0].getCurrentFrame();
  }

  /**
   * @return the frame count of the first child
   */
  @Override
  public final int getFrameCount() {
    return children[0].getFrameCount();
  }
}
