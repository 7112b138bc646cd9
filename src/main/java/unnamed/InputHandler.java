/*
 * Singleton input hook whose onInput does nothing; the protected constructor allows subclasses
 * that override it.
 */
package unnamed;

public class InputHandler {

    protected InputHandler() {
    }

    public static InputHandler getInstance() {
        return INSTANCE;
    }

    public void onInput(ActionContext source, GameKeyEvent event) {
    }

    private static final InputHandler INSTANCE = new InputHandler();

}
