package unnamed;

/**
 * A key that FeatureChecker switches on and off. A group key also holds other keys, so adding the
 * group switches them all on at once.
 */
public final class Feature {

    private static final Feature[] NONE = new Feature[0];

    private final String id;
    private final Feature[] members;

    public Feature(String id) {
        this(id, NONE);
    }

    public Feature(String id, Feature[] members) {
        this.id = id;
        this.members = members;
    }

    /**
     * The key's name, also what DebugInfo prints for it.
     */
    public final String getId() {
        return id;
    }

    /**
     * The keys this group holds, in order; empty for a single key.
     */
    public final Feature[] getMembers() {
        return members;
    }

    @Override
    public final String toString() {
        return id;
    }
}
