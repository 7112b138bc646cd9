package unnamed;

public final class BallShotFactory implements ActorFactory {

	public BallShotFactory() {

	}

	@Override
	public final KeyboardComponent create() {

		return new BallShot();
	}
}
