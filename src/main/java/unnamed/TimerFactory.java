package unnamed;

/**
 * Makes the profiling timers of the render steps.
 */
public final class TimerFactory {

    private static final TimerFactory INSTANCE = new TimerFactory();

    private TimerFactory() {
    }

    public static TimerFactory getInstance() {
        return INSTANCE;
    }

    public StepTimer createTimer() {
        return new StepTimer();
    }
}
