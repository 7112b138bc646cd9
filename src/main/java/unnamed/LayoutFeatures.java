package unnamed;

/**
 * Layout feature keys; GameScene clears their change marks as a group.
 */
public final class LayoutFeatures {

    private static final LayoutFeatures INSTANCE = new LayoutFeatures();

    public final Feature primary = new Feature("Primary Layout");
    public final Feature secondary = new Feature("Secondary Layout");
    public final Feature tertiary = new Feature("Tertiary Layout");

    public static LayoutFeatures getInstance() {
        return INSTANCE;
    }
}
