package unnamed;

public final class ScoreTierRewards {

	public static ScoreTierRewards getInstance() {
		return INSTANCE;
	}

	private static final ScoreTierRewards INSTANCE = new ScoreTierRewards();
	private final ScoreSoundPlayer effects;
	private final ValueAccumulator rewards;
	private final int rewardStep;

	/**
	 * Branches are tested in order, and only the first one whose threshold the score exceeds pays
	 * out. A score of 200 or less pays nothing.
	 */
	public final void applyScoreTier(int score, int[] thresholds) {

		if (score > thresholds[0]) {

			effects.playSound(Sounds.score());
			this.rewards.add(rewardStep * 3);
		} else if (score > thresholds[1]) {

			effects.playTierTwo();
			rewards.add(rewardStep * 3);
		} else if (score > thresholds[2]) {

			effects.playTierThree();
			rewards.add(rewardStep * 5);

		} else if (score > thresholds[3]) {

			effects.playTierFour();
			rewards.add(rewardStep * 7);
		}
	}


	public ScoreTierRewards() {
		this.effects = ScoreSoundPlayer.getInstance();
		this.rewards = ScoreBankProvider.getInstance();
		// With a configured step of 2 the reward step is 200, so a triple reward adds 600.
		this.rewardStep = ConfigRegistry.getInstance().scoreStep.getId() * 100;
	}
}
