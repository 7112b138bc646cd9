package unnamed;

/**
 * Actor keys that GridActor reads once at construction.
 */
public final class ActorFeatures {

    private static final ActorFeatures INSTANCE = new ActorFeatures();

    public final Feature primary = new Feature("Primary Actor");
    public final Feature secondary = new Feature("Secondary Actor");

    public static ActorFeatures getInstance() {
        return INSTANCE;
    }
}
