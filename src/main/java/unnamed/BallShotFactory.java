/*
 * An ActorFactory that builds a new BallShot on each create call.
 */
package unnamed;

public final class BallShotFactory implements ActorFactory {

	public BallShotFactory() {

	}

	@Override
	public final Actor create() {

		return new BallShot();
	}
}
