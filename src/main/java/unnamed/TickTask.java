package unnamed;

/**
 * Input handler that calls the entity's onTick hook.
 */
public final class EndTask extends EntityTask {
    public EndTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, KeyEvent2 input) {
        this.entity.onTick();
    }

}
