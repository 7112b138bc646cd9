package unnamed;

/**
 * Input handler that calls the entity's onEnd hook.
 */
public final class UpdateTask extends EntityTask {
    public UpdateTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onEnd();
    }

}
