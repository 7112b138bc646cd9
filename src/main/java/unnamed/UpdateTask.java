package unnamed;

/**
 * Input handler that calls the entity's onUpdate hook.
 */
public final class UpdateTask extends EntityTask {
    public UpdateTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onUpdate();
    }

}
