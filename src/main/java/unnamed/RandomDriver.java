/*
 * A direction rule that picks a tank's heading at random from a direction table. On each ticker
 * tick, one roll decides whether the current direction is kept. The current direction's weight
 * decides this, and a movement code is refused when the next tile is occupied. Otherwise a second
 * roll takes the first candidate code whose range holds it, skipping blocked movement codes. By
 * the tile checks, 1, 6, 2 and 5 are up, down, left and right. The visitor is told after every
 * decision tick.
 */
package unnamed;

public final class RandomDriver
		extends DirectionRule {

	private int roll;

	private final DirectionTable table;

	private final RuleVisitor visitor;

	/**
	 * Codes are tried in this order once the current direction is not kept.
	 */
	private final int[] candidateKeys;

	/**
	 * The tile edge length used by the nearness tests in isBlockedInDirection.
	 */
	private final int tileSize;

	private final RandomSource random;

	/**
	 * A reused list that TileCollector fills with the tiles covering the owner.
	 */
	private final ObjectList visited;

	public RandomDriver(final Actor owner,
			final InputQueue queue,
			final DirectionTable rule,
			final RuleVisitor onVisit) {

		super(owner, queue);

		this.roll = 0;

		this.candidateKeys = new int[] {
				1,
				6,
				2,
				5,
				49,
				55,
				57
		};

		this.tileSize = 32;

		this.random = RandomSource.getInstance();

		this.visited = new ObjectList();

		this.table = rule;

		this.visitor = onVisit;
	}

	// True when a tile next to the owner in the given direction is occupied.
	private boolean isBlockedInDirection(final int dir) {

		boolean blocked = false;

		// The owner must be a GridActor whose parent's game model owns a tile map, or a cast
		// fails.
		final TileMap map = ((TileMapOwner) ((GridActor) this.getOwner())
				.getParent().getGameModel())
				.getTileMap();

		TileCollector.getInstance()
				.collectTiles(
						map, this.getOwner(),
						this.visited);

		final TileGrid tileGrid = map.getGrid();

		int i = this.visited.size();

		// Every collected tile is checked, and any occupied neighbour sets the result; the loop
		// never stops early. Neighbours outside the grid are skipped, so the map edge alone never
		// blocks.
		while (--i >= 0) {

			final MapTile tile =
					(MapTile) this.visited.get(i);

			if (dir == 2) {

				// Left counts only while the owner's left edge is inside the current tile. For a
				// tile at x 64, nextRight is 96, so a left edge of 90 is tested.
				if (tile.getColumn() - 1 >= 0) {

					final MapTile headedLeft =
							tileGrid.getTile(
									tile.getColumn() - 1,
									tile.getRow());

					final int nextRight =
							tile.getTopLeftPoint()
									.getX()
									+ this.tileSize;

					if (this.getOwner()
							.getLeft() < nextRight) {

						if (map.getUnitAt(headedLeft).getId()
								.intValue() != 0) {

							blocked = true;
						}
					}
				}

			} else if (dir == 5) {

				if (tile.getColumn() + 1 < map.getMapGrid()
						.getColumns()) {

					final MapTile headedRight =
							tileGrid.getTile(
									tile.getColumn() + 1,
									tile.getRow());

					// Right counts once the owner's right edge passes the neighbour's x minus one
					// tile edge. Up and down below repeat left and right, using rows and y.
					if (this.getOwner().getRight() > headedRight
							.getTopLeftPoint().getX()
							- this.tileSize) {

						if (map.getUnitAt(headedRight)
								.getId()
								.intValue() != 0) {

							blocked = true;
						}
					}
				}

			} else if (dir == 1) {

				if (tile.getRow() - 1 >= 0) {

					final MapTile headedUp =
							tileGrid.getTile(tile.getColumn(),
									tile.getRow() - 1);

					final int nextDown =
							tile.getTopLeftPoint()
									.getY()
									+ this.tileSize;

					if (this.getOwner()
							.getTop() < nextDown) {

						if (map.getUnitAt(headedUp).getId()
								.intValue() != 0) {

							blocked = true;
						}
					}
				}

			} else if (dir == 6) {

				if (tile.getRow() + 1 < map.getMapGrid()
						.getRows()) {

					final MapTile headedDown =
							tileGrid.getTile(tile.getColumn(),
									tile.getRow() + 1);

					if (this.getOwner().getBottom() > headedDown
							.getTopLeftPoint()
							.getY() - this.tileSize) {

						if (map.getUnitAt(headedDown)
								.getId()
								.intValue() != 0) {

							blocked = true;
						}
					}
				}
			}

		}

		return blocked;
	}

	@Override
	public final void decide() {

		// keep becomes true only when the current direction passes both the weight test and the
		// wall test.
		boolean keep = false;

		if (this.table.getTicker().tick()) {

			this.roll =
					this.random.nextInt(this.table.getRange());

			final Integer[] weights =
					this.table.getWeights();

			final int dir = this.getDirection();

			// -1 means no direction. A weight of at least the roll keeps the direction, so with
			// the built table a weight of 15 keeps it for rolls 0 to 15.
			if (dir != -1
					&& weights[dir]
							.intValue() >= this.roll) {

				if ((dir == 1
						|| dir == 6
						|| dir == 2
						|| dir == 5)
						&& this.isBlockedInDirection(
								dir)) {

					// A blocked direction is cleared before the new roll, so if no candidate then
					// matches, the tank is left without a direction.
					this.setDirection(-1);

				} else {

					keep = true;
				}
			}

			if (!keep) {

				final Integer[][] ranges =
						this.table.getRanges();

				// The new roll picks the new direction. Ranges are half-open, so a roll of 9 takes
				// code 6 rather than 1.
				this.roll =
						this.random.nextInt(this.table.getRange());

				final int count = this.candidateKeys.length;

				for (int i = 0; i < count; i++) {

					final int code = this.candidateKeys[i];

					// Codes past the table's rows give no range. Rows the table never filled have
					// a null start and are passed over.
					final Integer[] range = ranges.length > code ? ranges[code] : null;

					if (range != null
							&& range[0] != null
							&& this.roll >= range[0]
									.intValue()
							&& this.roll < range[1]
									.intValue()) {

						if ((code == 1
								|| code == 6
								|| code == 2
								|| code == 5)) {

							// A blocked code is skipped. With the built table's non-overlapping
							// ranges nothing else then matches, so the direction stays as it was
							// before this loop.
							if (!this
									.isBlockedInDirection(
											code)) {

								this.setDirection(code);

								break;
							}

						} else {

							// Codes other than the four movement codes, such as 49, are set
							// without a wall check.
							this.setDirection(code);

							break;
						}
					}
				}
			}

			// The visitor sees the driver after every decision tick, changed or not.
			this.visitor.visit(this);
		}
	}
}
