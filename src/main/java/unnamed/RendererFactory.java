package unnamed;

import min3d.core.Renderer;
import min3d.core.Scene;

/**
 * Makes the GL renderer that draws a scene; override it to draw in another way.
 */
public class RendererFactory {

    public Renderer createRenderer(final Scene scene) {
        return new Renderer(scene);
    }
}
