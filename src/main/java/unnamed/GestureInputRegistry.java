package unnamed;

/**
 * Registry with all motion gesture's registered
 *
 */
public final class GestureInputRegistry {

    /** Instance */
    private final static GestureInputRegistry instance = new GestureInputRegistry();

    /** all gestures */
    private final ObjectList inputs = new ObjectList();


    /**
     * @return <code>GestureInputRegistry</code>
     */
    public static GestureInputRegistry getInstance()
    {
        return instance;
    }


    /**
     * Registers GestureInput
     *
     * @param input GestureInput to register
     */
    public final void register(GestureInput input)
    {
        // Inputs are never removed here, and the same input may be added twice.
        inputs.add(input);
    }


    /**
     * Refreshes key bindings for all registered GestureInput's
     *
     */
    public final void refreshAll()
    {
        // Message is built but not passed to the log
        new StringBuilder("Start: ").append(inputs.size()).toString();
        ConfigStore.log(null);

        // Refreshes last to first; each refresh logs its own failures, so one bad input does not
        // stop the rest.
        int c = inputs.size();
        while (--c >= 0) {
            GestureInput input = (GestureInput) inputs.get(c);
            input.refresh();
        }
    }
}
