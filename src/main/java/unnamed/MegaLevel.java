package unnamed;

import java.util.Hashtable;

public final class MegaLevel extends TankBaseWithPosition {

	public MegaLevel(final String name, final TankKind kind,
			final GameScene g, final TankSprite health,
			final ActorGroup i, final Rectangle imageSize) {

		// Position comes from PositionPlacer, not a start slot.
		super(name, kind, g, health, i, imageSize);

		super.setCollisionBehavior(new BlockingBehavior(this));

		super.setTankState(new TankState(
				new ScoreTierListener(this),
				new ExhaustionFlag(this)));

		final BehaviorFactory fa = new VisitorFactory();

		final RuleTable rt = new RuleTable();

		final Hashtable settings = rt.buildRuleTable();

		// VisitorFactory throws when this key is absent, so a null visitor fills it.
		settings.put(DirectionRule.VISITOR_KEY, RuleVisitor.getInstance());

		super.setController(
				fa.create(settings, this,
						new InputQueue(
								this.getEvents())));
	}
}
