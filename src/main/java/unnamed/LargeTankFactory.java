package unnamed;

public final class LargeTankFactory implements ActorFactory {

	public LargeTankFactory() {

	}

	@Override
	public final Actor create() {

		final LargeTank spawn = new LargeTank();

		return spawn;
	}
}
