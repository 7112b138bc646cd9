package unnamed;

/**
 * Input handler that calls the entity's moveDown hook.
 */
public final class UpdateTask extends EntityTask {
    public UpdateTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveDown();
    }

}
