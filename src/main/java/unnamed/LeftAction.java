/*
 * Single shared gesture input named "Left Action", built from the orientation left key and the
 * keypad's key map when the class is initialized.
 */
package unnamed;

public final class LeftAction extends GestureInput {
    private static final GestureInput instance = new LeftAction();

    private LeftAction() {
        super(
                "Left Action",
                OrientationKeys.getInstance().leftKey,
                KeypadProvider.getInstance().getKeypad().getKeyMap());
    }

    public static GestureInput getInstance() {
        return LeftAction.instance;
    }
}
