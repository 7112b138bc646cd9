package unnamed;

/**
 * Gameplay feature keys. sound and healthBar are on through FeatureFlags.flags; cheats and
 * extraLives stay off unless added.
 */
public final class GameFeatures {

    private static final GameFeatures INSTANCE = new GameFeatures();

    public final Feature cheats = new Feature("Cheats");
    public final Feature sound = new Feature("Sound");
    public final Feature healthBar = new Feature("Health Bar");
    public final Feature extraLives = new Feature("Extra Lives");

    public static GameFeatures getInstance() {
        return INSTANCE;
    }
}
