/*
 * A player tank that exposes a queuing key listener as its AI controller, bounces on collisions
 * and routes hits through the shared ScoreListener. Its death pays ten reward steps with the
 * tier-four sound, on top of PlayerTank's damage sound. After the normal input pass, processInput
 * starts or stops the controller according to the inherited flagged field.
 */
package unnamed;

public final class SpecialPlayerTank extends PlayerTank implements AiControlled {

	private final ScoreSoundPlayer sounds;
	private final ValueAccumulator rewards;
	private final int rewardStep;


	private final QueuingKeyListener aiController;

	public SpecialPlayerTank(String name, int id, TankKind kind, GameScene gameScene,
			TankHealth health, ActorGroup group, Rectangle bounds) {
		// No position is taken from the caller; it is built by PositionFactory with argument 3.
		super(name, id, kind, gameScene, health, group, bounds, new PositionFactory().create(3));
		this.sounds = ScoreSoundPlayer.getInstance();
		this.rewards = ScoreBankProvider.getInstance();
		this.rewardStep = ConfigRegistry.getInstance().scoreStep.getId() * 100;
		// The listener queues into getEvents, the same list CombatUnit.processInput reads each
		// pass.
		this.aiController = new QueuingKeyListener(getEvents());

		setCollisionBehavior(new BounceBehavior(this));
		// setControllerLocked, isControllerLocked and setState dereference the input handler, so
		// it is set here before processTick can run.
		setInputHandler(new HitRouter(ScoreListener.getInstance(), new TankListener(this)));
	}

	@Override
	protected final void onDeath() {
		super.onDeath();
		// The reward is 10 × scoreStep id × 100: an id of 2 gives 2000.
		rewards.add(rewardStep * 10);
		sounds.playTierFour();

	}

	@Override
	public final QueuingKeyListener getAiController() {
		return aiController;
	}

	@Override
	public final void processInput(ActionContext world) {
		try {

			super.processInput(world);

			// This runs after the inherited dispatch, so the events just handled were read before
			// the controller's state changes.
			if (flagged) {
				aiController.start();
			} else {
				aiController.stop();
			}

		} catch (Exception exception) {
			ConfigStore.setError(ExceptionInfo.wrap("Exception", this, "processInput", exception));
		}
	}

}
