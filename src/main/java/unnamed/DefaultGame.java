package unnamed;

import min3d.core.SceneFactory;
import min3d.core.SceneController;

/**
 * The game the min3d view shows. Its view is the scene controller, which builds the 3D scene and
 * the renderer that draws it.
 */
public final class DefaultGame {

    private SceneController view;

    /**
     * Built on first use, on the UI thread that makes the min3d view: the scene's Handler needs
     * that thread's Looper. A view made again (rotation) shows the same scene.
     */
    public final synchronized SceneController getView() {
        if (this.view == null) {
            this.view = new SceneController(new RendererFactory(), new SceneInput(), new SceneFactory());
        }
        return this.view;
    }
}
