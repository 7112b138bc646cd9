package min3d.core;

import unnamed.SceneInput;

public class SceneFactory {
    /**
     * Override this to supply a Scene subclass. SceneController calls it once, before it creates
     * the renderer.
     */
    public Scene createScene(SceneController sceneController, SceneInput sceneInput) {
        return new Scene(sceneController, sceneInput);
    }
}
