/*
 * An AI tank base that places itself in the scene and records that point as its spawn point. While
 * it has a parent, every later position is clamped inside the map grid. When health runs out, it
 * plays its explosion and then returns itself to the registry. Its behaviour is idle until
 * setController replaces it, and events are cleared after each handled action.
 */
package unnamed;

public class TankBaseWithPosition extends CombatUnit {

	private TankBehavior behavior;

	public TankBaseWithPosition(final String name,
			final TankKind kind,
			final GameScene scene, final TankHealth health,
			final ActorGroup group, final Rectangle imageSize) {

		super(name, -1, kind, scene, health, group,
				imageSize, new MutablePosition());

		this.behavior = IdleBehavior.getInstance();

		final Position worldPosition = this.getPosition();

		PositionPlacer.place(scene, (MutablePosition) worldPosition);

		this.setPosition(worldPosition.getX() - getOffsetX(), (worldPosition.getY() - getOffsetY()), depth);

		// The spawn point takes the inherited x and y after the shifted setPosition call above.
		setSpawnPoint(x, y, depth);

	}

	public final boolean isBoundToMap() {

		return true;
	}

	@Override
	public final boolean isAiControlled() {

		return true;
	}

	@Override
	public final TankBehavior createView() {

		return this.behavior;
	}

	@Override
	public final void setPosition(final int x, final int y, final int z) {

		// Without a parent there is no map to clamp to, so the position is taken as given.
		if (this.getParent() != null) {

			final MapGrid mapGrid = ((TileMapOwner) this.getParent()
					.getGameModel())
					.getTileMap()
					.getMapGrid();

			ClampUtil.getInstance();

			// Each axis is clamped against the map grid using the actor's width or height.
			super.setPosition(
					ClampUtil.clampX(mapGrid, x, this.getWidth()),
					ClampUtil.clampY(mapGrid, y, this.getHeight()), z);

		} else {

			Logger.log(null);

			super.setPosition(x, y, z);
		}
	}

	protected final void setController(
			final TankBehavior newBehavior) {

		this.behavior = newBehavior;
	}

	/**
	 * Out of health, the tank is destroyed: it explodes, a frame a step, then it leaves the game,
	 * which tells the other tanks.
	 */
	@Override
	public final void processTick(final ActionContext world) {

		if (!this.getTankHealth().hasHealth()) {

			final Drawable frames = this.getDrawer().getExplosionRenderer();

			if (frames.getCurrentFrame() == 0) {

				SoundPlayer.getInstance().play(ExplosionSound.getInstance());
			}
			// The last frame recycles the tank instead of stepping. With 4 frames, frames 0 to 2
			// step and frame 3 recycles.
			if (frames.getCurrentFrame() < frames.getFrameCount() - 1) {

				frames.update();
			} else {

				ActorRegistry.getInstance().recycle(this);
			}
		}
	}

	@Override
	public final void handleAction(
			final UiAction tick) {

		super.handleAction(tick);

		this.getEvents().clear();
	}
}
