/*
 * A still, 10-by-10 tree actor at a given start position. moveTo offsets by 5 on each axis, so
 * (20, 30) becomes (25, 35), and ticks do nothing.
 */
package unnamed;

public final class TreeActor extends
		EntityLayer {

	private final SoundPlayer audio;

	public TreeActor(
			final Position startPosition) {

		super(new SceneView(),
				TextureManager.getInstance()
						.load(TreeSprite.getInstance().name).build(),
				new Rectangle(PointFactory.getInstance().origin, 10, 10),
				startPosition);

		this.audio = SoundPlayer.getInstance();
	}

	@Override
	public final void moveTo(final int x, final int y) {

		super.setPosition(x + 5, y + 5, depth);
	}

	@Override
	public final void processTick(
			final ActionContext world) {
	}
}
