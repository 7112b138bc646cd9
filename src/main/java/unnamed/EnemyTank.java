/*
 * An AI tank, placed by its base class, that blocks on collision and keeps score tiers and
 * exhaustion in its tank state. A random driver built from a fresh rule table steers it.
 */
package unnamed;

import java.util.Hashtable;

public final class EnemyTank extends TankBaseWithPosition {

	public EnemyTank(final String name, final TankKind kind,
			final GameScene scene, final TankHealth health,
			final ActorGroup group, final Rectangle imageSize) {

		super(name, kind, scene, health, group, imageSize);

		super.setCollisionBehavior(new BlockingBehavior(this));

		super.setTankState(new TankState(
				new ScoreTierListener(this),
				new ExhaustionFlag(this)));

		final BehaviorFactory behaviorFactory = new RandomDriverFactory();

		final RuleTable ruleTable = new RuleTable();

		final Hashtable settings = ruleTable.buildRuleTable();

		// RandomDriverFactory throws when this key is absent, so a null visitor fills it.
		settings.put(DirectionRule.VISITOR_KEY, RuleVisitor.getInstance());

		// The controller is made last, once the settings hold both the table and the visitor, and
		// it reads this tank's own event list through an InputQueue.
		super.setController(
				behaviorFactory.create(settings, this,
						new InputQueue(
								this.getEvents())));
	}
}
