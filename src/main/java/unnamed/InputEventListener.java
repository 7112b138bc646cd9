package unnamed;

/**
 * The one listener type that EventDispatcher keeps. Dispatchers call the typed method of the
 * sub-interface they serve; onEvent is the untyped fallback.
 */
public interface InputEventListener {

    public void onEvent(InputEvent event);
}
