package unnamed;

/**
 * Input handler that passes the context and input to Entity.fireWeapon.
 */
public final class RenderTask extends EntityTask {
    public RenderTask(Entity entity2) {
        super(entity2);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent state) {
        this.entity.fireWeapon(context, state);
    }

}
