/*
 * An AI tank base that holds its behaviour, idle until a subclass calls setController. createView
 * returns the behaviour, and the event list is cleared after each handled action, once the base
 * class has handled it.
 */
package unnamed;

public class TankBase extends PlayerTank {

	private TankBehavior behavior;

	public TankBase(final String name,
			final TankKind kind,
			final GameScene scene, final TankHealth health,
			final ActorGroup group, final Rectangle imageSize,
			final Position pos) {

		super(name, -1, kind, scene, health, group,
				imageSize, pos);

		this.behavior = IdleBehavior.getInstance();

	}

	@Override
	public final boolean isAiControlled() {

		return true;
	}

	@Override
	public final TankBehavior createView() {

		return this.behavior;
	}

	protected final void setController(
			final TankBehavior newBehavior) {

		this.behavior = newBehavior;
	}

	@Override
	public final void handleAction(
			final UiAction tick) {

		super.handleAction(tick);

		this.getEvents().clear();
	}
}
