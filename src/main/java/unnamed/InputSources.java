package unnamed;

import java.util.Hashtable;

/**
 * The extra input sources found on this device, by label (OrientationLabels.inputLabel for the
 * tilt sensors), each with the list of what provides it.
 */
public final class InputSources {

    private static final InputSources INSTANCE = new InputSources();

    private final Hashtable inputs = new Hashtable();

    public static InputSources getInstance() {
        return INSTANCE;
    }

    public final Hashtable getInputs() {
        return this.inputs;
    }
}
