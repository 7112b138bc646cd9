/*
 * Scene view built with a fixed position and sprite, both set through SceneView's setters.
 */
package unnamed;

public final class PlacedSceneView extends SceneView {
    public PlacedSceneView(Position position, Sprite sprite) {
        super();
        super.setPosition(position);
        super.setSprite(sprite);
    }
}
