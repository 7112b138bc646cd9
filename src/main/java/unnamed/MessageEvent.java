/*
 * Input event carrying message text, a duration, a colour and an enabled flag from its source. The
 * text can be replaced after creation, while duration and enabled are fixed.
 */
package unnamed;

public final class MessageEvent extends InputEvent {

    private String message;
    private final Integer duration;
    private Color color;
    private final Boolean enabled;

    public MessageEvent(Object source,
                        String message,
                        Integer duration,
                        Color color, Boolean enabled) {
        super(source);

        this.message = message;
        // duration and enabled are boxed and are stored as given, nulls included.
        this.duration = duration;
        this.color = color;
        this.enabled = enabled;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Integer getDuration() {
        return duration;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

}
