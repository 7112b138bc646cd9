package unnamed;

public final class TreeFactory implements ActorFactory {

	private SpawnArea spawnPoint;

	private static final Duration moveDescription = new Duration(
			2200L);

	public TreeFactory(
			final SpawnArea startPosition) {

		this.spawnPoint = startPosition;
	}

	@Override
	public final Actor create() {

		// Each call takes the next position from the spawn area.
		final Position startPosition = this.spawnPoint.nextPosition();

		final Duration description = TreeFactory.moveDescription;

		return new TreeActor(startPosition);
	}
}
