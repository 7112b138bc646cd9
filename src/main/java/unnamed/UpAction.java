/*
 * Single shared gesture input named "Up Action", built from the orientation up key and the
 * keypad's key map at class initialization.
 */
package unnamed;

public final class UpAction extends GestureInput {
    private static final GestureInput instance = new UpAction();

    private UpAction() {
        super(
                "Up Action",
                OrientationKeys.getInstance().upKey,
                KeypadProvider.getInstance().getKeypad().getKeyMap());
    }

    public static GestureInput getInstance() {
        return UpAction.instance;
    }
}
