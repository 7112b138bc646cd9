package unnamed;

/**
 * A small thing drawn at a point, such as a label over an actor.
 */
public abstract class Widget {

    protected Widget() {
    }

    public abstract void draw(Graphics g, int x, int y);
}
