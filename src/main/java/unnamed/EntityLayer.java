package unnamed;

/**
 * Explosion sprite whose content is a ConditionalSolver owned by this layer.
 */
public class EntityLayer extends ExplosionSprite {
    public EntityLayer(SceneViewBase scene, Drawable render, Rectangle position, Position parent) {
        super(scene, render, position, parent);
        this.setContent(new ConditionalSolver(this));
    }

}
