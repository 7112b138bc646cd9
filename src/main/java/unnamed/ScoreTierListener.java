/*
 * Each score change is stored in the owner's tank health, so the owner must be a CombatUnit, then
 * paid by ScoreTierRewards against thresholds 200, 600, 1800 and 6000.
 */
package unnamed;

public final class ScoreTierListener extends ScoreListener {

	private final int[] thresholds = { 200, 600, 1800, 6000 };
	protected final Entity owner;

	@Override
	public final void onScoreChanged(int score) {

		((CombatUnit) owner).getTankHealth().setScore(score);
		ScoreTierRewards.getInstance().applyScoreTier(score, thresholds);
	}

	@Override
	public final int getPriority() {
		return 0;
	}

	public ScoreTierListener(Entity owner) {

		this.owner = owner;
	}
}
