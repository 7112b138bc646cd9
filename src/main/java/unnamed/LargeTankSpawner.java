package unnamed;

public final class LargeTankSpawner {

	private static ExplosionPool spawner = new ExplosionPool();

	public static void scheduleSpawn() {

		spawner.schedule(new LargeTankFactory(), 100);
	}

	public static ExplosionPool getSpawner() {

		return spawner;
	}
}
