package unnamed;

/**
 * Input handler that calls the entity's moveUp hook.
 */
public final class StartTask extends EntityTask {
    public StartTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveUp();
    }

}
