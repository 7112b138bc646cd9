/*
 * Shares one base RenderStep whose apply does nothing, for places that need a step.
 */
package unnamed;

public final class NoOpGlStepProvider {
    private static final RenderStep instance = new RenderStep();

    public NoOpGlStepProvider() {
    }

    public static RenderStep getInstance() {
        return instance;
    }
}
