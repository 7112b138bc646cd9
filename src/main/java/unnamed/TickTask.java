package unnamed;

/**
 * Input handler that calls the entity's moveRight hook.
 */
public final class TickTask extends EntityTask {
    public TickTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveRight();
    }

}
