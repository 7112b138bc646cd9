package unnamed;

/**
 * A numbered entry of the app's configuration: a load action's id (ActionRegistry) or a
 * configured number (ConfigRegistry). A new id given to setId takes effect on update().
 */
public final class ConfigEntry {

    private Integer id;
    private Integer pendingId;

    public ConfigEntry(int id) {
        this.id = Integer.valueOf(id);
        this.pendingId = this.id;
    }

    public final int getId() {
        return this.id.intValue();
    }

    /**
     * getId keeps the old id until update() is called.
     */
    public final void setId(Integer id) {
        this.pendingId = id;
    }

    public final void update() {
        this.id = this.pendingId;
    }
}
