package unnamed;

/**
 * How a tank's shots fly: shotSteps is the number of world steps a shot lasts before it is spent.
 */
public final class ShotConfig {

    private static final ShotConfig INSTANCE = new ShotConfig();

    public final int shotSteps = 60;

    private ShotConfig() {
    }

    public static ShotConfig getInstance() {
        return INSTANCE;
    }
}
