package unnamed;

/**
 * Input handler that calls the entity's onStart hook.
 */
public final class StartTask extends EntityTask {
    public StartTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onStart();
    }

}
