package unnamed;

/**
 * Has a colour of its own: the colour a shape is drawn in, the frame an animation shows, or the
 * team of an actor.
 */
public interface ColorHolder {

  Color getColor();

  void setColor(Color color);
}
