package unnamed;

/**
 * Input handler that calls the entity's moveLeft hook.
 */
public final class EndTask extends EntityTask {
    public EndTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.moveLeft();
    }

}
