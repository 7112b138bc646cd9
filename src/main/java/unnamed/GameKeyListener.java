package unnamed;

/**
 * Decls for key press listeners
 *
 */
public interface GameKeyListener extends GameKeyPressHandler, KeyDownHandler,
        KeyUpHandler {

}
