package unnamed;

/**
 * HUD keys. showPing, the network ping label, is off by default.
 */
public final class HudFeatures {

    private static final HudFeatures INSTANCE = new HudFeatures();

    public final Feature showPing = new Feature("Show Ping");

    public static HudFeatures getInstance() {
        return INSTANCE;
    }
}
