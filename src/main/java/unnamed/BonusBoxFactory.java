package unnamed;

public final class BonusBoxFactory implements ActorFactory {

	private SpawnArea spawnPoint;

	private static final Duration moveDescription = new Duration(
			2200L);

	public BonusBoxFactory(
			final SpawnArea startPosition) {

		this.spawnPoint = startPosition;
	}

	/**
	 * Each call takes the next position from the spawn area.
	 */
	@Override
	public final Actor create() {

		final Position startPosition = this.spawnPoint.nextPosition();

		final Duration description = BonusBoxFactory.moveDescription;

		return new BonusBoxActor(startPosition);
	}
}
