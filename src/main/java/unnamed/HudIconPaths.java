/*
 * Singleton holding the fixed resource paths of the HUD life and health icons.
 */
package unnamed;

public final class HudIconPaths {

    private static final HudIconPaths INSTANCE = new HudIconPaths();
    
    public final String lifeIconPath;
    public final String healthIconPath;

    private HudIconPaths() {
        this.lifeIconPath = "/hud_life_10_by_10.png";
        this.healthIconPath = "/hud_health_10_by_10.png";
    }

    public static HudIconPaths getInstance() {
        return INSTANCE;
    }
}
