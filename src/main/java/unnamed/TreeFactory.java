/*
 * Creates one TreeActor per create() call, each at the next position the spawn area hands out.
 */
package unnamed;

public final class TreeFactory implements ActorFactory {

	private SpawnArea spawnArea;

	private static final Duration moveDescription = new Duration(
			2200L);

	public TreeFactory(
			final SpawnArea spawnArea) {

		this.spawnArea = spawnArea;
	}

	@Override
	public final Actor create() {

		final Position startPosition = this.spawnArea.nextPosition();


		return new TreeActor(startPosition);
	}
}
