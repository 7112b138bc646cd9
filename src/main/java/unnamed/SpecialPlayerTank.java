package unnamed;

public final class SpecialPlayerTank extends PlayerTank implements AiControlled {

	private final ScoreSoundPlayer effect;
	private final ValueAccumulator rewards;
	private final int rewardsBounty;


	private final MotionEventListener aiController;

	public SpecialPlayerTank(String name, int game, TankKind themeProvider, GameScene gameScene,
			TankSprite healthSprite, InputMap behavior, Rectangle e) {
		// This tank is always placed at depth 3.
		super(name, game, themeProvider, gameScene, healthSprite, behavior, e, new PositionFactory().create(3));
		this.effect = ScoreSoundPlayer.getInstance();
		this.rewards = ScoreBankProvider.getInstance();
		this.rewardsBounty = ConfigRegistry.getInstance().scoreStep.getId() * 100;
		this.aiController = new MotionEventListener(getEvents());

		setCollisionBehavior(new BounceBehavior(this));
		setInputHandler(new InputRouter(ScoreListener.getInstance(), new TankListener(this)));
	}

	@Override
	protected final void tickInput() {
		super.tickInput();
		rewards.add(rewardsBounty * 10);
		effect.playTierFour();

	}

	@Override
	public final MotionEventListener getAiController() {
		return aiController;
	}

	@Override
	public final void processInput(ActionContext tick) {
		try {

			super.processInput(tick);

			// The AI controller is started or stopped on every input tick to follow the flag.
			if (flagged) {
				aiController.start();
			} else {
				aiController.stop();
			}

		} catch (Exception exception) {
			// Failures are recorded in the config store rather than thrown.
			ConfigStore.setError(ExceptionInfo.wrap("Exception", this, "processInput", exception));
		}
	}

}
