package unnamed;

/**
 * Ids of the load actions and animation-set frames. They sit above 2147483546, the last theme id
 * (MainAnimations), so no theme is taken for one of them.
 */
public final class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    public final ConfigEntry game = new ConfigEntry(Integer.MAX_VALUE);
    public final ConfigEntry early = new ConfigEntry(Integer.MAX_VALUE - 1);
    public final ConfigEntry touchAction = new ConfigEntry(Integer.MAX_VALUE - 2);
    public final ConfigEntry resourceAction = new ConfigEntry(Integer.MAX_VALUE - 3);
    public final ConfigEntry primaryAction = new ConfigEntry(Integer.MAX_VALUE - 4);

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }
}
