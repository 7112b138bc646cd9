/*
 * Runs after the base visit has gathered tiles and decorates an eighth of them, from last to
 * first. A tile whose neighbours all pass accept gets a reset sprite from the queued factory,
 * which is recorded as that tile's selection. Any other unselected tile at an even count gets a
 * pooled sprite bound to the map grid. accept asks UnitPlacer whether a unit could go on a tile.
 */
package unnamed;

public final class ObstacleSpawner
		extends TileVisitor {

	private static final ObstacleSpawner INSTANCE =
			new ObstacleSpawner();

	private static final Offset zeroPosition;

	static {

		zeroPosition = new Offset(0, 0, (short) 0);

	}

	public static ObstacleSpawner getInstance() {

		return ObstacleSpawner.INSTANCE;
	}

	@Override
	public final void visit(final SessionSetup world, final TileMap map) {

		super.visit(world, map);

		final SelectionState selections = SelectionState.getInstance();

		final SpritePool pool = SpritePool.getInstance();

		final SpriteQueue sprites = SpriteQueue.getInstance();

		final ObjectList tiles = new ObjectList();

		int i = this.visited.size();

		selections.clear();
		// So are the floating sprites of the world before, which would still be drawn over this.
		SpriteRenderer.getInstance().clear();

		// Only an eighth of the tiles is used: with 40 visited tiles, i becomes 5, and tiles 4
		// down to 0 are handled.
		i = i >> 3;

		while (--i >= 0) {

			MapTile tile = (MapTile) this
					.visited
					.get(i);

			// A factory is taken from the queue for every tile, even one that ends up without a
			// queued sprite.
			final ActorFactory factory =
					sprites.take();

			final Point next =
					tile.getCenterPoint();

			final int x = next.getX();

			final int y = next.getY();

			final int z = next.getZ();

			ObjectList neighbors = NeighborFinder
					.getInstance()
					.findNeighbors(map, tile,
							tiles);

			int n = neighbors.size();

			// One neighbour failing accept stops the scan. An empty neighbour list counts as all
			// empty.
			boolean allEmpty = true;

			while (--n >= 0) {

				if (!this
						.accept((MapTile) neighbors
								.get(n))) {

					allEmpty = false;

					break;
				}
			}

			if (allEmpty) {

				Actor sprite = factory.create();

				sprite.setPosition(x, y, z);

				((ExplosionSprite) sprite)
						.reset(sprite,
								(short) 0, zeroPosition,
								NullScoreCounter.getInstance());

				selections.select(tile, sprite);

				world.add(sprite);

			} else {

				// The check on i keeps every other tile: of i = 4 down to 0, only 4, 2 and 0.
				if (!selections.isSelected(tile) && i % 2 == 0) {

					final PooledSprite sprite =
							(PooledSprite) pool.obtain(
									ActionQueue.getInstance()
											.take(),
									x, y, z);

					sprite
							.setGrid(map
									.getMapGrid());

					world.add(sprite);
				}

			}
		}

	}

	@Override
	public final boolean accept(MapTile tile) {

		return UnitPlacer.getInstance()
				.canPlace(this.map, tile);
	}
}
