/*
 * Runs the loading step chosen by feature flags and then publishes the shared eventBus event. If
 * loading is off, nothing happens. Progressive loading takes precedence: applyFeature runs the
 * resource action, fires the event and turns the loading flag off. Standard loading runs the
 * primary action and fires the event. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class LoadManager {

    public final void loadFeature(GameApp app, StepProvider provider)
            throws IOException, AppException {
        try

        {
            LoadingFeatures features = LoadingFeatures.getInstance();
            if (FeatureChecker.getInstance().isEnabled(features.loading)) {
                StepHandler steppable = provider.getStepHandler();
                FeatureChecker checker = FeatureChecker.getInstance();
                // With both progressive and standard enabled, progressive wins.
                if (checker.isEnabled(features.progressiveLoading)) {
                    // applyFeature publishes the event itself and turns off the loading switch, so
                    // the publish below is not repeated.
                    applyFeature(app, provider);
                    return;
                }
                else
                if (checker.isEnabled(features.standardLoading)) {
                    ActionRegistry actions = ActionRegistry.getInstance();
                    steppable.run(app.getLoadContext(), actions.primaryAction.getId());
                    // eventBus is one shared LoadEvent whose action is overwritten before each
                    // firing.
                    eventBus.setAction(actions.primaryAction);
                } else {
                    // Caught below and rethrown as is, so callers receive this plain Exception.
                    throw new Exception("No Loading Feature Available");
                }
                EventBusManager busManager = EventBusManager.getInstance();
                busManager.fireEvent(eventBus);
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so the throw keyword here only ends the path.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Can also be called directly; after the first completed run, later calls do nothing. If run
     * or fireEvent throws, the flag stays on.
     */
    public final void applyFeature(GameApp app, StepProvider provider)
            throws IOException, AppException {
        if (FeatureChecker.getInstance().isEnabled(LoadingFeatures.getInstance().loading)) {
            StepHandler steppable = provider.getStepHandler();
            ActionRegistry actions = ActionRegistry.getInstance();
            steppable.run(app.getLoadContext(), actions.resourceAction.getId());
            eventBus.setAction(actions.resourceAction);
            EventBusManager busManager = EventBusManager.getInstance();
            busManager.fireEvent(eventBus);
            FeatureChecker.getInstance().disable(LoadingFeatures.getInstance().loading);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final LoadManager instance = new LoadManager();
    /**
     * Created per instance with this manager as its source; only the singleton's copy is
     * published.
     */
    public final LoadEvent eventBus = new LoadEvent(this);

    public static LoadManager getInstance() {
        return instance;
    }
}
