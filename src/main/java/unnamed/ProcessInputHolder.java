/*
 * Singleton holding the name "processInput" as a constant final field.
 */
package unnamed;

public final class ProcessInputHolder {
    public final String processInputName = "processInput";

    public ProcessInputHolder() {
    }

    public static ProcessInputHolder getInstance() {
        return INSTANCE;
    }

    private static final ProcessInputHolder INSTANCE = new ProcessInputHolder();
}
