package unnamed;

public final class LargeTankFactory implements ActorFactory {

	public LargeTankFactory() {

	}

	@Override
	public final KeyboardComponent create() {

		final LargeTank spawn = new LargeTank();

		return spawn;
	}
}
