package unnamed;

/**
 * A layer of a screen. Only its body must be drawn; a layer with a background or an overlay
 * draws it in the hook that the screen calls for it.
 */
public abstract class Renderable implements Paintable {

    @Override
    public abstract void paint(Graphics g);

    public void renderBackground(Graphics g) {
    }

    @Override
    public void renderOverlay(Graphics g) {
    }
}
