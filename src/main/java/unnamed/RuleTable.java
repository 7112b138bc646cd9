package unnamed;

import java.lang.reflect.Array;
import java.util.Hashtable;

public final class RuleTable {

	public RuleTable() {

	}

	/**
	 * Rows are [start, end) roll ranges, read half-open by AdjacentTileVisitor. Codes 1, 6, 2, 5
	 * take 0–9, 9–19, 19–29 and 29–39, and 49 takes 39–50. Other rows stay null and are skipped.
	 */
	public static Hashtable buildRuleTable() {

		final int[] dimensions = { 58, 2 };

		final Integer[][] ranges = (Integer[][]) Array.newInstance(
				Integer.class, dimensions);

		final IntegerPool rand = IntegerPool.getInstance();

		ranges[1][0] =
				rand.valueOf(0);

		ranges[1][1] =
				rand.valueOf(9);

		ranges[6][0] =
				rand.valueOf(9);

		ranges[6][1] =
				rand.valueOf(19);

		ranges[2][0] =
				rand.valueOf(19);

		ranges[2][1] =
				rand.valueOf(29);

		ranges[5][0] =
				rand.valueOf(29);

		ranges[5][1] =
				rand.valueOf(39);

		ranges[49][0] =
				rand.valueOf(39);

		ranges[49][1] =
				rand.valueOf(50);

		// Keep-weights: a current direction is kept when its weight is at least the roll.
		final Integer[] probs =
				new Integer[58];

		probs[1] =
				rand.valueOf(15);

		probs[6] =
				rand.valueOf(15);

		probs[2] =
				rand.valueOf(15);

		probs[5] =
				rand.valueOf(15);

		probs[55] =
				rand.valueOf(0);

		probs[57] =
				rand.valueOf(0);

		probs[49] =
				rand.valueOf(4);

		final DirectionTable rt =
				new DirectionTable(ranges, probs,
						RandomRange.MAX);

		return rt.toHashtable();
	}
}
