/*
 * Keeps one shared pool. spawnAt first rebuilds the bonus box icon, then schedules a bonus box
 * factory for the area with 20.
 */
package unnamed;

public final class BonusBoxSpawner {

	private static ExplosionPool pool = new ExplosionPool();

	public static ExplosionPool getPool() {

		return pool;
	}

	public static void spawnAt(final SpawnArea area) {

		BonusBoxIcon.init();

		pool.schedule(new BonusBoxFactory(area), 20);
	}
}
