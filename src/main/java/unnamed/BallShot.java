/*
 * Fires a small black ball that fades out at 12000 ms and takes its launcher's scene angle when
 * reset. It is drawn centred on the point it is moved to, and it is spent on any tick it stands
 * over an occupied map tile.
 */
package unnamed;

public final class BallShot extends Shot {

	public static final Duration DURATION = new Duration(
			12000l);

	public BallShot() {

		super(new FadingView(
				DURATION,
				new IntRange((int) DURATION
				.getMillis(), (int) DURATION
				.getMillis())),
				TextureManager.getInstance()
						.load(BlackBallSprite.getInstance().name)
						.build(),
				new Rectangle(
						PointFactory.getInstance().origin,
						6, 6), new BoundedPosition());

		super.depth = 42;
	}

	@Override
	public final void reset(final Actor launcher,
			final short target, final Offset clock,
			final ValueAccumulator score) {

		super.reset(launcher, target, clock, score);

		// The launcher must be a SceneOwner, and the shot's scheduler must be a SceneNode, or a
		// cast fails.
		final SceneNode scene =
				((SceneOwner) launcher).getScene();

		((SceneNode) super.scheduler).setAngle(scene.getAngle());
	}

	@Override
	public final void moveTo(final int x, final int y) {

		// Adds half of the 6-by-6 box, so a move to (10, 10) places the shot at (13, 13).
		super.moveTo(x + 3, y + 3);
	}

	@Override
	public final void processTick(final ActionContext world) {

		super.processTick(world);

		final TileMap map =
				((TileMapOwner) world).getTileMap();

		final MapTile tile =
				map.getTileIfInBounds(x,
						y);

		// A tile outside the map comes back null and is ignored. A unit id other than 0 counts as
		// occupied, and the shot is then marked with hits past getMaxHits(), the same marking
		// damage applies.
		if (tile != null && map.getUnitAt(tile).getId()
				.intValue() != 0) {

			this.hits = this.getMaxHits() + 1;
		}
	}
}
