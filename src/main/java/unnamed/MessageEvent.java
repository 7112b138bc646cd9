package unnamed;

/**
 * Input event that carries a message for MessageListeners. Only the text can be changed after
 * construction.
 */
public final class MessageEvent extends InputEvent {

    private String message;
    private final Integer duration;
    private Color source;
    private final Boolean repeat;

    public MessageEvent(Object foundMoveInput,
                        String message,
                        Integer duration,
                        Color source, Boolean repeat) {
        super(foundMoveInput);

        this.message = message;
        // duration and repeat are boxed and are stored as given, nulls included.
        this.duration = duration;
        this.source = source;
        this.repeat = repeat;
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

    public final Boolean getRepeat() {
        return this.repeat;
    }

}
