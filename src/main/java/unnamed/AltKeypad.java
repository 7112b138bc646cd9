/*
 * A Keypad whose createKeyMap returns the key map of a new AltInputMapping.
 */
package unnamed;

public final class AltKeypad extends Keypad {

    public AltKeypad() {
        super("_Alt_Input_Mapping");
    }

    @Override
    protected final KeyMap createKeyMap() {
        return new AltInputMapping().getKeyMap();
    }

}
