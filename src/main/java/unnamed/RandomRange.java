package unnamed;

/**
 * The bound of the rolls a driver makes: a roll falls in [0, MAX), and the rule ranges
 * (RuleTable) divide that span.
 */
public final class RandomRange {

    public static final int MAX = 50;

    private RandomRange() {
    }
}
