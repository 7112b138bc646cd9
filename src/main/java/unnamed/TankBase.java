package unnamed;

/**
 * AI tank created with id -1. Its behaviour starts idle until a subclass calls setBehavior.
 */
public class TankBase extends PlayerTank {

	private Behavior behavior;

	private Target target;

	public TankBase(final String name,
			final TankKind kind,
			final GameScene g, final Health health,
			final InputMap i, final Rectangle imageSize,
			final Position pos) {

		super(name, -1, kind, g, health, i,
				imageSize, pos);

		this.behavior = IdleBehavior.getInstance();

		this.target = null;
	}

	@Override
	public final boolean isAiControlled() {

		return true;
	}

	@Override
	public final Behavior createView() {

		return this.behavior;
	}

	protected final void setBehavior(
			final Behavior newBehavior) {

		this.behavior = newBehavior;
	}

	@Override
	public final void handleAction(
			final UiAction tick) {

		super.handleAction(tick);

		// Controls are cleared after every action, so inputs set by the behaviour last one tick.
		this.getControls().reset();
	}
}
