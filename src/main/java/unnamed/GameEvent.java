package unnamed;

/**
 * Base of the game's own events (as opposed to key and task events), handed to onGameEvent.
 */
public class GameEvent extends InputEvent {

    public GameEvent(final Object source) {
        super(source);
    }
}
