package unnamed;

/**
 * Event with one value; the keyboard handler reads it as a Boolean.
 */
public final class Event extends InputEvent {

    private final Object value;

    public Event(final Object source, final Object value) {
        super(source);
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
