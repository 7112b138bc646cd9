package unnamed;

/**
 * Input keys, both off by default. keyRepeat turns held-key repeats into presses; uniqueInput keeps
 * an event at most once in a key queue.
 */
public final class InputOptions {

    private static final InputOptions INSTANCE = new InputOptions();

    public final Feature keyRepeat = new Feature("Key Repeat");
    public final Feature uniqueInput = new Feature("Unique Input");

    public static InputOptions getInstance() {
        return INSTANCE;
    }

    /**
     * Whether held keys repeat.
     */
    public final boolean isActive() {
        return FeatureChecker.getInstance().isEnabled(this.keyRepeat);
    }
}
