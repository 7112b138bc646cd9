package unnamed;

/**
 * Screen and HUD feature keys. hudFeature is on through FeatureFlags.flags; fullScreen and inGame
 * stay off unless added.
 */
public final class FeatureKeys {

    private static final FeatureKeys INSTANCE = new FeatureKeys();

    public final Feature fullScreen = new Feature("Full Screen");
    public final Feature inGame = new Feature("In Game");
    public final Feature hudFeature = new Feature("HUD Lives");

    public static FeatureKeys getInstance() {
        return INSTANCE;
    }
}
