/*
 * Single shared gesture input named "Down Action", built from the orientation down key and the
 * keypad's key map when the class is initialized.
 */
package unnamed;

public final class DownAction extends GestureInput {
    private static final GestureInput instance = new DownAction();

    private DownAction() {
        super(
                "Down Action",
                OrientationKeys.getInstance().downKey,
                KeypadProvider.getInstance().getKeypad().getKeyMap());
    }

    public static GestureInput getInstance() {
        return DownAction.instance;
    }
}
