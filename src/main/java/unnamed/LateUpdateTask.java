package unnamed;

/**
 * Input handler that calls the entity's onActionKey hook.
 */
public final class LateUpdateTask extends EntityTask {
    public LateUpdateTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.onActionKey();
    }

}
