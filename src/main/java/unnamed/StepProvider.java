package unnamed;

/**
 * Supplies the load step that LoadManager runs for an app.
 */
public interface StepProvider {

    StepHandler getStepHandler();
}
