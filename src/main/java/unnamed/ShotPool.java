/*
 * Keeps one shared ExplosionPool; scheduleSpawn queues a BallShotFactory on it, getPool returns
 * it.
 */
package unnamed;

public final class ShotPool {

	private static ExplosionPool pool = new ExplosionPool();

	public static void scheduleSpawn() {

		pool.schedule(new BallShotFactory(), 100);
	}

	public static ExplosionPool getPool() {

		return pool;
	}
}
