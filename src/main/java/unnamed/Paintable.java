package unnamed;

/**
 * Something drawn each frame: its body first, then what lies over everything else (a HUD, a
 * menu bar).
 */
public interface Paintable {

    void paint(Graphics g);

    void renderOverlay(Graphics g);
}
