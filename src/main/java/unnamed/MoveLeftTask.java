package unnamed;

/**
 * Input handler that calls the entity's moveLeft hook.
 */
public final class MoveLeftTask extends EntityTask {
    public MoveLeftTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveLeft();
    }

}
