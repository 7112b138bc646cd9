package unnamed;

/**
 * Input handler that calls the entity's moveUp hook.
 */
public final class StartTask extends EntityTask {
    public StartTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveUp();
    }

}
