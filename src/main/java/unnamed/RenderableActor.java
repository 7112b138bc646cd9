package unnamed;

import javax.microedition.khronos.opengles.GL;

/**
 * An actor drawn in two layers each frame: its background (the body, under everything drawn later)
 * and its overlay (what lies over the other actors, such as its HUD). Under OpenGL its textures
 * are made again in each new context.
 */
public interface RenderableActor {

    void initGl(GL gl);

    /**
     * What the actor looks like now.
     */
    Drawable getRenderable();

    void renderBackground(Graphics g);

    void renderOverlay(Graphics g);
}
