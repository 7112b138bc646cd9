package unnamed;

/**
 * Decls for key press listeners
 *
 */
public interface KeyEventListener2 extends GameKeyPressHandler, KeyDownHandler,
        KeyUpHandler {

}
