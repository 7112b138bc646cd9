/*
 * A computer tank that blocks on collisions and is driven by a driver that RandomDriverFactory
 * builds from the rule table's settings. The driver puts its key events into an InputQueue over
 * this tank's own events, so it steers the tank through the same input a player's keys would use.
 */
package unnamed;

import java.util.Hashtable;

public final class DemoTank extends TankBase {

	public DemoTank(final String name, final TankKind kind,
			final GameScene scene, final TankHealth health,
			final ActorGroup group, final Rectangle imageSize) {

		// Starts at start slot 3.
		super(name, kind, scene, health, group, imageSize,
				new PositionFactory().create(3));

		super.setCollisionBehavior(new BlockingBehavior(this));

		super.setTankState(new TankState(
				new ScoreTierListener(this),
				new ExhaustionFlag(this)));

		final BehaviorFactory behaviorFactory = new RandomDriverFactory();

		final RuleTable ruleTable = new RuleTable();

		final Hashtable settings = ruleTable.buildRuleTable();

		// RandomDriverFactory throws when this key is absent, so a null visitor fills it.
		settings.put(DirectionRule.VISITOR_KEY, RuleVisitor.getInstance());

		super.setController(
				behaviorFactory.create(settings, this,
						new InputQueue(
								this.getEvents())));
	}
}
