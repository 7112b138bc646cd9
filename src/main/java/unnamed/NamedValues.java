/*
 * A name with indexed string values kept in an ObjectList; the name starts empty.
 */
package unnamed;

public final class NamedValues {

    private String name;
    private ObjectList storage;

    public NamedValues() {
        final TextSettings settings = TextSettings.getInstance();
        settings.getClass();

        name = "";
        storage = new ObjectList();
    }

    public final String getName() {
        return name;
    }

    public final String getValue(int index) {
        // The cast throws ClassCastException if a non-String was stored, for instance through the
        // list getStorage returns.
        return (String) storage.get(index);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void putValue(String value, int index) {
        storage.put(index, value);
    }

    public final ObjectList getStorage() {
        return storage;
    }
}
