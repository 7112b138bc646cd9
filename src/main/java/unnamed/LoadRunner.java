package unnamed;

/**
 * Bus for the stages of a game's load: running a GameLoad tells every listener, through onEvent,
 * the stage it has reached.
 */
public final class LoadRunner extends EventDispatcher {

    private static final LoadRunner INSTANCE = new LoadRunner();

    private LoadRunner() {
    }

    public static LoadRunner getInstance() {
        return INSTANCE;
    }

    public final void run(final GameLoad load) {
        this.fireEvent(load);
    }

    @Override
    protected final void notifyListener(final InputEvent event, final InputEventListener listener) {
        listener.onEvent(event);
    }
}
