/*
 * Explosion sprite that gives itself a ConditionalSolver, owned by this layer, as content.
 */
package unnamed;

public class EntityLayer extends ExplosionSprite {
    public EntityLayer(SceneViewBase scene, Drawable drawable, Rectangle bounds, Position parent) {
        super(scene, drawable, bounds, parent);
        this.setContent(new ConditionalSolver(this));
    }

}
