package unnamed;

/**
 * How health counts: each spare life is worth as much health as a computer tank starts with
 * (GameSettings.getBaseSpeed), so health 30 with 2 lives counts as 230.
 */
public final class HealthRules {

    private static final HealthRules INSTANCE = new HealthRules();

    private HealthRules() {
    }

    public static HealthRules getInstance() {
        return INSTANCE;
    }

    public final int getHealthPerLife() {
        return GameSettings.getInstance().getBaseSpeed();
    }
}
