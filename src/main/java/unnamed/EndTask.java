package unnamed;

/**
 * Input handler that calls the entity's moveLeft hook.
 */
public final class EndTask extends EntityTask {
    public EndTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveLeft();
    }

}
