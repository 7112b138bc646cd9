/*
 * Builds the settings for a random driver: a 58-by-2 table of roll ranges and a 58-slot weight
 * array, joined in a DirectionTable with RandomRange.MAX and returned as a Hashtable.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Hashtable;

public final class RuleTable {

	public RuleTable() {

	}

	/**
	 * Rows are [start, end) roll ranges, read half-open by RandomDriver. Codes 1, 6, 2, 5
	 * take 0–9, 9–19, 19–29 and 29–39, and 49 takes 39–50. Other rows stay null and are skipped.
	 */
	public static Hashtable buildRuleTable() {

		final int[] dimensions = { 58, 2 };

		// Array.newInstance creates every row, so all 58 rows exist and hold null entries until
		// they are set.
		final Integer[][] ranges = (Integer[][]) Array.newInstance(
				Integer.class, dimensions);

		final IntegerPool integers = IntegerPool.getInstance();

		ranges[1][0] =
				integers.valueOf(0);

		ranges[1][1] =
				integers.valueOf(9);

		ranges[6][0] =
				integers.valueOf(9);

		ranges[6][1] =
				integers.valueOf(19);

		ranges[2][0] =
				integers.valueOf(19);

		ranges[2][1] =
				integers.valueOf(29);

		ranges[5][0] =
				integers.valueOf(29);

		ranges[5][1] =
				integers.valueOf(39);

		ranges[49][0] =
				integers.valueOf(39);

		ranges[49][1] =
				integers.valueOf(50);

		// These are the thresholds for keeping the current direction: 15 for each movement code, 4
		// for 49, and 0 for 55 and 57. Every other slot stays null.
		final Integer[] weights =
				new Integer[58];

		weights[1] =
				integers.valueOf(15);

		weights[6] =
				integers.valueOf(15);

		weights[2] =
				integers.valueOf(15);

		weights[5] =
				integers.valueOf(15);

		weights[55] =
				integers.valueOf(0);

		weights[57] =
				integers.valueOf(0);

		weights[49] =
				integers.valueOf(4);

		final DirectionTable table =
				new DirectionTable(ranges, weights,
						RandomRange.MAX);

		return table.toHashtable();
	}
}
