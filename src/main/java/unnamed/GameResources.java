package unnamed;

/**
 * Keys of the game's resource sets, one per kind. The activity adds them to FeatureChecker once
 * per process, when it registers the game's resources.
 */
public final class GameResources {

    private static final GameResources INSTANCE = new GameResources();

    public final Feature levels = new Feature("Levels");
    public final Feature sprites = new Feature("Sprites");
    public final Feature effects = new Feature("Effects");
    public final Feature sounds = new Feature("Sounds");
    public final Feature meshes = new Feature("Meshes");
    public final Feature textures = new Feature("Textures");
    public final Feature images = new Feature("Images");
    public final Feature models = new Feature("Tank Models");
    public final Feature maps = new Feature("Maps");

    private GameResources() {
    }

    public static GameResources getInstance() {
        return INSTANCE;
    }
}
