package unnamed;

import java.util.Hashtable;

/**
 * The rules a driver (RandomDriver) chooses keys by. On each tick of its ticker it rolls a
 * number in [0, range): it keeps its key while the key's weight is at least the roll, and
 * otherwise takes the key whose range [start, end) holds a new roll. Rows are indexed by key code.
 */
public final class DirectionTable {

    /** Where the rule settings keep the table (RuleTable.buildRuleTable). */
    public static final String KEY = "DirectionTable";

    /** How often a driver chooses again, in milliseconds. */
    private static final int TICK = 500;

    private final Integer[][] ranges;
    private final Integer[] weights;
    private final int range;
    private final Ticker ticker;

    public DirectionTable(final Integer[][] ranges, final Integer[] weights, final int range) {
        this.ranges = ranges;
        this.weights = weights;
        this.range = range;
        this.ticker = new Ticker(TICK);
        this.ticker.start(Clock.getInstance().now());
    }

    public final Ticker getTicker() {
        return this.ticker;
    }

    public final int getRange() {
        return this.range;
    }

    public final Integer[] getWeights() {
        return this.weights;
    }

    public final Integer[][] getRanges() {
        return this.ranges;
    }

    /**
     * The settings holding this table under KEY.
     */
    public final Hashtable toHashtable() {
        final Hashtable settings = new Hashtable();
        settings.put(KEY, this);
        return settings;
    }
}
