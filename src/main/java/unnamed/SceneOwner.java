package unnamed;

/**
 * An actor whose heading is kept by a scene node, such as a tank that fires along it.
 */
public interface SceneOwner {

    SceneNode getScene();
}
