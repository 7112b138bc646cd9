package unnamed;

/**
 * Trace hook. Callers touch the instance where a trace point was; its static log hands the value
 * to the one log sink.
 */
public final class Tracer {

    private static final Tracer INSTANCE = new Tracer();

    private Tracer() {
    }

    public static Tracer getInstance() {
        return INSTANCE;
    }

    public static void log(final Object value) {
        ConfigStore.log(value);
    }
}
