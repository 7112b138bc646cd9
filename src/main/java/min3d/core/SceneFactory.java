package min3d.core;

import unnamed.SceneInput;

public class SceneFactory {
    /**
     * Override this to supply a Scene subclass. SceneRenderer2 calls it once, before it creates
     * the renderer.
     */
    public Scene createScene(SceneRenderer2 sceneRenderer, SceneInput sceneInput) {
        return new Scene(sceneRenderer, sceneInput);
    }
}
