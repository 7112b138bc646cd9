/*
 * Shares one base RenderStateStep whose apply does nothing, for places that need a state step.
 */
package unnamed;

public final class NoOpStepProvider {
    private static final RenderStateStep instance = new RenderStateStep();

    public NoOpStepProvider() {
    }

    public static RenderStateStep getInstance() {
        return instance;
    }
}
