package unnamed;

/**
 * Input handler that calls the entity's onEnd hook.
 */
public final class EndTask extends EntityTask {
    public EndTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onEnd();
    }

}
