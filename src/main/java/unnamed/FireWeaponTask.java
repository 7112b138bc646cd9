package unnamed;

/**
 * Input handler that passes the context and input to Entity.fireWeapon.
 */
public final class FireWeaponTask extends EntityTask {
    public FireWeaponTask(Entity entity) {
        super(entity);
    }

    @Override
    public final void onInput(ActionContext context, GameKeyEvent state) {
        this.entity.fireWeapon(context, state);
    }

}
