package unnamed;

/**
 * How a tank's shots fly: mission is the number of world steps a shot lasts before it is spent.
 */
public final class MissionConfig {

    private static final MissionConfig INSTANCE = new MissionConfig();

    public final int mission = 60;

    private MissionConfig() {
    }

    public static MissionConfig getInstance() {
        return INSTANCE;
    }
}
