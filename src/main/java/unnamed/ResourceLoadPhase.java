/*
 * Load phase that first lets the base phase run. Then, on the first call with the resource action
 * id, it marks itself done and sets up the integer pool, point factory and trig table, updating
 * the progress screen after each. complete is called afterward for the given id.
 */
package unnamed;

import java.io.IOException;

public class ResourceLoadPhase extends LoadPhase {

    protected ResourceLoadPhase(BaseState[] steps) {
        super(steps);
    }

    @Override
    public void run(LoadContext context, int actionId)
            throws IOException, AppException {
        // The base phase always runs first, whatever the action id.
        super.run(context, actionId);
        ActionRegistry actions = ActionRegistry.getInstance();
        if (!isDone() && actionId == actions.resourceAction.getId()) {
            // Marked done before the set-up work, so later calls skip it even if that work throws.
            markDone();
            ProgressScreen progressBar = ProgressScreen.getInstance();
            // The integer pool, point factory and trig table are set up in this order.
            IntegerPool.getInstance().init();
            progressBar.setProgress(50, "Integers");
            PointFactory.init();
            PointFactory.initCache();
            progressBar.setProgress(50, "Points");
            TrigTable.init();
            progressBar.setProgress(50, "Angles");
            notImplemented();
            steps[1].execute();
        }
        // Reached for matching and non-matching action ids alike.
        super.complete(actionId);
    }

    public void notImplemented() {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
