package unnamed;

/**
 * Something drawn on the screen only while it is shown, like a floating sprite: SpriteRenderer
 * paints the visible ones, and paintLayer draws the element at its layer's depth.
 */
public interface ScreenElement {

    boolean isVisible();

    /**
     * Makes the element visible.
     */
    void show();

    void paint(Graphics g);

    void paintLayer(Graphics g);
}
