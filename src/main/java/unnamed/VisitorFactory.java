package unnamed;

import java.util.Hashtable;

public final class VisitorFactory implements BehaviorFactory {

	public VisitorFactory() {

	}

	@Override
	public final TankBehavior create(final Hashtable settings,
			final KeyboardComponent owner, final InputQueue input) {

		final TankBehavior adjacentTileVisitor;

		try {

			final RuleVisitor visitors = (RuleVisitor) settings
					.get(DirectionRule.VISITOR_KEY);

			// A missing visitor fails creation. The checked exception leaves unwrapped through
			// sneakyThrow.
			if (visitors == null) {

				throw new Exception(
						"No Visitor Provided");
			}

			final DirectionTable values = (DirectionTable) settings
					.get(DirectionTable.KEY);

			adjacentTileVisitor = new AdjacentTileVisitor(
					owner, input,
					values, visitors);

		} catch (final Exception e) {

			throw sneakyThrow(e);
		}

		return adjacentTileVisitor;
	}

	// Rethrows a checked exception without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {

		throw (T) thrown;
	}
}
