package unnamed;

public final class BonusBoxSpawner {

	private static ExplosionPool spawner = new ExplosionPool();

	public static ExplosionPool getSpawner() {

		return spawner;
	}

	public static void spawnAt(final SpawnArea body) {

		// Recreates the icon singleton on every call before scheduling.
		BonusBoxIcon.init();

		spawner.schedule(new BonusBoxFactory(body), 20);
	}
}
