/*
 * Single shared gesture input named "Right Action", built from the orientation right key and the
 * keypad's key map when the class is initialized.
 */
package unnamed;

public final class RightAction extends GestureInput {
    private static final GestureInput instance = new RightAction();

    private RightAction() {
        super(
                "Right Action",
                OrientationKeys.getInstance().rightKey,
                KeypadProvider.getInstance().getKeypad().getKeyMap());
    }

    public static GestureInput getInstance() {
        return RightAction.instance;
    }
}
