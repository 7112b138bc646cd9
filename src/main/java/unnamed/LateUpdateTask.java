package unnamed;

/**
 * Input handler that calls the entity's onLateUpdate hook.
 */
public final class LateUpdateTask extends EntityTask {
    public LateUpdateTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onLateUpdate();
    }

}
