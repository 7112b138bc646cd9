/*
 * Builds a RandomDriver from a settings table, taking the visitor and the direction table by their
 * keys; anything thrown while building reaches the caller unwrapped.
 */
package unnamed;

import java.util.Hashtable;

public final class RandomDriverFactory implements BehaviorFactory {

	public RandomDriverFactory() {

	}

	@Override
	public final TankBehavior create(final Hashtable settings,
			final Actor owner, final InputQueue input) {

		final TankBehavior driver;

		try {

			final RuleVisitor visitor = (RuleVisitor) settings
					.get(DirectionRule.VISITOR_KEY);

			// A missing visitor fails creation. The checked exception leaves unwrapped through
			// sneakyThrow.
			if (visitor == null) {

				throw new Exception(
						"No Visitor Provided");
			}

			final DirectionTable table = (DirectionTable) settings
					.get(DirectionTable.KEY);

			driver = new RandomDriver(
					owner, input,
					table, visitor);

		} catch (final Exception e) {

			throw sneakyThrow(e);
		}

		return driver;
	}

	// Rethrows a checked exception without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {

		// T is erased at run time, so the cast does nothing and the original exception object is
		// thrown, while callers need no throws clause.
		throw (T) thrown;
	}
}
