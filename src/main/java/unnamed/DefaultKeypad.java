/*
 * A Keypad named "_Default_Input_Mapping" whose key map comes from a new DefaultInputMapping.
 */
package unnamed;

public final class DefaultKeypad extends Keypad {

    public DefaultKeypad() {
        super("_Default_Input_Mapping");
    }

    @Override
    protected final KeyMap createKeyMap() {
        return new DefaultInputMapping().getKeyMap();
    }

}
