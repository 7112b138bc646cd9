package unnamed;

/**
 * Numbered configuration entries. The activity sets primaryEntry and secondaryEntry once per
 * process; scoreStep is the reward step in hundreds, orientation the row of axis centres the
 * orientation sensors use (0: all axes centred on 0).
 */
public final class ConfigRegistry {

    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final ConfigEntry primaryEntry = new ConfigEntry(0);
    public final ConfigEntry secondaryEntry = new ConfigEntry(0);
    public final ConfigEntry scoreStep = new ConfigEntry(1);
    public final ConfigEntry orientation = new ConfigEntry(0);

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }
}
