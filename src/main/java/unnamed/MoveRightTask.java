package unnamed;

/**
 * Input handler that calls the entity's moveRight hook.
 */
public final class MoveRightTask extends EntityTask {
    public MoveRightTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveRight();
    }

}
