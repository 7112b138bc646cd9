package unnamed;

/**
 * Input handler that calls the entity's moveUp hook.
 */
public final class MoveUpTask extends EntityTask {
    public MoveUpTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveUp();
    }

}
