package unnamed;

/**
 * Input handler that calls the entity's onTick hook.
 */
public final class TickTask extends EntityTask {
    public TickTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onTick();
    }

}
