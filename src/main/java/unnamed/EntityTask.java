/*
 * Base input handler holding the Entity that its subclasses forward input to.
 */
package unnamed;

public class EntityTask extends InputHandler {
    protected final Entity entity;

    public EntityTask(Entity entity) {
        this.entity = entity;
    }

}
