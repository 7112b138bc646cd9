package unnamed;

/**
 * The vertex-array flags of an object that holds no mesh of its own, such as a group: no uvs, no
 * normals, no colours.
 */
public final class DefaultFlags {

    private static final DefaultFlags INSTANCE = new DefaultFlags();

    public final Boolean defaultValue = Boolean.FALSE;

    private DefaultFlags() {
    }

    public static DefaultFlags getInstance() {
        return INSTANCE;
    }
}
