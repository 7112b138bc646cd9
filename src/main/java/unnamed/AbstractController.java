package unnamed;

/**
 * A switch over a tank's controls. Enabled, it holds them: the tank was destroyed and may not act
 * (TankActor.isControllerLocked).
 */
public abstract class AbstractController {

    private boolean enabled;

    protected AbstractController() {
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
