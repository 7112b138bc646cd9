package unnamed;

/**
 * Gives a new scene what it starts with; override it to start a scene with lights already in.
 */
public class SceneInput {

    public SceneLights createLights() {
        return new SceneLights();
    }
}
