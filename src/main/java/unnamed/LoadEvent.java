package unnamed;

/**
 * Told after each loading stage; carries the ActionRegistry action of the stage that ran.
 * LoadManager reuses one instance and sets the action before each fire.
 */
public final class LoadEvent extends InputEvent {

    private ConfigEntry action;

    public LoadEvent(final Object source) {
        super(source);
    }

    public final void setAction(final ConfigEntry action) {
        this.action = action;
    }
}
