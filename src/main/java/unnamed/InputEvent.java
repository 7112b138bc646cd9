package unnamed;

/**
 * Base of the engine's events: only the object that sent it. Unlike java.util.EventObject the
 * source may be null, because the preallocated GameKeyEvent cells have none.
 */
public class InputEvent {

    private final Object source;

    public InputEvent(final Object source) {
        this.source = source;
    }

    public Object getSource() {
        return this.source;
    }
}
