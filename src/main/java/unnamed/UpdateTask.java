package unnamed;

/**
 * Input handler that calls the entity's onUpdate hook.
 */
public final class TickTask extends EntityTask {
    public TickTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onUpdate();
    }

}
