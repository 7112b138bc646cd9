/*
 * Shared mutable counter; TankActor.renderOverlay increments count on every overlay draw.
 */
package unnamed;

public final class FrameCounter {


	public static FrameCounter getInstance() {
		return INSTANCE;
	}

	private static final FrameCounter INSTANCE = new FrameCounter();
	public int count;

	public FrameCounter() {

		this.count = 0;
	}
}
