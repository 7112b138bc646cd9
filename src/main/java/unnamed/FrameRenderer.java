package unnamed;

/**
 * Something a host steps once per game tick and draws last, over everything else.
 */
public interface FrameRenderer {

    void update();

    void render(Graphics g);
}
