package unnamed;

/**
 * The points the player earns from bonuses and score tiers, shared by everything that pays them.
 */
public final class ScoreBankProvider {

    private static final ValueAccumulator INSTANCE = new ValueAccumulator();

    private ScoreBankProvider() {
    }

    public static ValueAccumulator getInstance() {
        return INSTANCE;
    }
}
