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
	 * The thresholds ascend; each branch pays for scores above its threshold up to the next one,
	 * and the last for any score above the highest. A score of 200 or less pays nothing.
	 */
	public final void applyScoreTier(int score, int[] thresholds) {

		if (score > thresholds[0] && score <= thresholds[1]) {

			effects.playSound(Sounds.score());
			this.rewards.add(rewardStep * 3);
		} else if (score > thresholds[1] && score <= thresholds[2]) {

			effects.playTierTwo();
			rewards.add(rewardStep * 3);
		} else if (score > thresholds[2] && score <= thresholds[3]) {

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
