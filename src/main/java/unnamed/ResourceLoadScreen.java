package unnamed;

import java.io.IOException;

/**
 * A load phase that, when run with the resource action id, initialises the integer pool, the point
 * factory and cache, and the angle table, adding 50 progress for each.
 */
public class ResourceLoadScreen extends LoadPhaseScreen {

    protected ResourceLoadScreen(BaseState[] paramArray) {
        super(paramArray);
    }

    @Override
    public void run(LoadContext littleendianoutputstream, int paramInt)
            throws IOException, AppException {
        super.run(littleendianoutputstream, paramInt);
        ActionRegistry actionregistry = ActionRegistry.getInstance();
        // The isDone check makes this body run at most once, even if run is called again with the
        // same id.
        if (!isDone() && paramInt == actionregistry.resourceAction.getId()) {
            markDone();
            ProgressBarFactory progressbar2 = ProgressBarFactory.getInstance();
            IntegerPool.getInstance().init();
            progressbar2.setProgress(50, "Integers");
            PointFactory.init();
            PointFactory.initCache();
            progressbar2.setProgress(50, "Points");
            TrigTable.init();
            progressbar2.setProgress(50, "Angles");
            notImplemented();
            steps[1].execute();
        }
        // complete is reached for every id, whether or not it matched.
        super.complete(paramInt);
    }

    public void notImplemented() {
        try {
            throw new Exception((new StringBuilder()).append("Not Implemented")
                                                     .toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
