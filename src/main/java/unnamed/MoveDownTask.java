package unnamed;

/**
 * Input handler that calls the entity's moveDown hook.
 */
public final class MoveDownTask extends EntityTask {
    public MoveDownTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveDown();
    }

}
