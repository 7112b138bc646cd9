package unnamed;

/**
 * Input handler that calls the entity's onActionKey hook.
 */
public final class ActionKeyTask extends EntityTask {
    public ActionKeyTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent input) {
        this.entity.onActionKey();
    }

}
