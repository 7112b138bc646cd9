/*
 * A still, 10-by-10 bonus box actor, drawn from the bonus box texture at a given start position.
 * Its tick, overlay and background hooks do nothing.
 */
package unnamed;

public final class BonusBoxActor extends EntityLayer {

	private final SoundPlayer audio;

	public BonusBoxActor(final Position startPosition) {

		super(new SceneView(),
				TextureManager.getInstance()
						.load(BonusBoxSprite.getInstance().name)
						.build(),
				new Rectangle(
						PointFactory.getInstance().origin,
						10, 10), startPosition);

		this.audio = SoundPlayer.getInstance();
	}

	@Override
	public final void renderOverlay(
			final Graphics g) {

	}

	@Override
	public final void moveTo(final int x, final int y) {

		// Shifts by half of the 10-by-10 box, so a move to (0, 0) sets (5, 5) at the current
		// depth.
		super.setPosition(x + 5, y + 5, depth);
	}

	@Override
	public final void processTick(final ActionContext world) {

	}

	@Override
	public final void renderBackground(final Graphics g) {

	}
}
