package unnamed;

/**
 * On each ticker tick, keeps the current direction if the weight roll passes and the way is clear.
 * Otherwise it rolls a new direction from the range table, then notifies the visitor.
 */
public final class AdjacentTileVisitor
		extends DirectionRule {

	private int currentLevel;

	private final DirectionTable table;

	private final RuleVisitor visitor;

	private final int[] blockingTiles;

	private final int tileSize;

	private final RandomSource random;

	private final ButtonList visited;

	public AdjacentTileVisitor(final KeyboardComponent owner,
			final InputQueue queue,
			final DirectionTable rule,
			final RuleVisitor onVisit) {

		super(owner, queue);

		this.currentLevel = 0;

		// Candidate codes, tried in this order. Only 1, 6, 2 and 5 are checked for blocking.
		this.blockingTiles = new int[] {
				1,
				6,
				2,
				5,
				49,
				55,
				57
		};

		// Tile edge length in pixels.
		this.tileSize = 32;

		this.random = RandomSource.getInstance();

		this.visited = new ButtonList();

		this.table = rule;

		this.visitor = onVisit;
	}

	// True when a tile next to the owner in the given direction is occupied.
	private boolean isBlockedInDirection(final int dir) {

		boolean blocked = false;

		final TileMap map = ((TileMapOwner) ((GridActor) this.getOwner())
				.getParent().getGameModel())
				.getTileMap();

		TileCollector.getInstance()
				.collectTiles(
						map, this.getOwner(),
						this.visited);

		final TileGrid tileGrid = map.getGrid();

		int i = this.visited.size();

		while (--i >= 0) {

			final MapTile c =
					(MapTile) this.visited.get(i);

			if (dir == 2) {

				if (c.getColumn() - 1 >= 0) {

					final MapTile headedLeft =
							tileGrid.getTile(
									c.getColumn() - 1,
									c.getRow());

					// Tile at x 64 gives 96. An owner left edge of 90 is still inside the tile, so
					// the left neighbour counts.
					final int nextRight =
							c.getTopLeftPoint()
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

				if (c.getColumn() + 1 < map.getMapGrid()
						.getColumns()) {

					final MapTile headedRight =
							tileGrid.getTile(
									c.getColumn() + 1,
									c.getRow());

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

				if (c.getRow() - 1 >= 0) {

					final MapTile headedUp =
							tileGrid.getTile(c.getColumn(),
									c.getRow() - 1);

					final int nextDown =
							c.getTopLeftPoint()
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

				if (c.getRow() + 1 < map.getMapGrid()
						.getRows()) {

					final MapTile headedDown =
							tileGrid.getTile(c.getColumn(),
									c.getRow() + 1);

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

		boolean keep = false;

		if (this.table.getTicker().tick()) {

			this.currentLevel =
					this.random.nextInt(this.table.getRange());

			final Integer[] probs =
					this.table.getWeights();

			final int dir = this.getDirection();

			// -1 means no direction. With weight 15 and roll 12 the direction is kept.
			if (dir != -1
					&& probs[dir]
							.intValue() >= this.currentLevel) {

				if ((dir == 1
						|| dir == 6
						|| dir == 2
						|| dir == 5)
						&& this.isBlockedInDirection(
								dir)) {

					// A blocked direction is dropped before a new one is rolled.
					this.setDirection(-1);

				} else {

					keep = true;
				}
			}

			if (!keep) {

				final Integer[][] tiers =
						this.table.getRanges();

				// A fresh roll, separate from the keep roll.
				this.currentLevel =
						this.random.nextInt(this.table.getRange());

				final int bl = this.blockingTiles.length;

				for (int i = 0; i < bl; i++) {

					final int t = this.blockingTiles[i];

					final Integer[] rng = tiers.length > t ? tiers[t] : null;

					if (rng != null
							&& rng[0] != null
							&& this.currentLevel >= rng[0]
									.intValue()
							&& this.currentLevel < rng[1]
									.intValue()) {

						if ((t == 1
								|| t == 6
								|| t == 2
								|| t == 5)) {

							// A blocked pick is skipped. With RuleTable's non-overlapping ranges
							// no other code matches, so the direction stays as it was.
							if (!this
									.isBlockedInDirection(
											t)) {

								this.setDirection(t);

								break;
							}

						} else {

							this.setDirection(t);

							break;
						}
					}
				}
			}

			// Runs on every ticker tick, whether or not the direction changed.
			this.visitor.visit(this);
		}
	}
}
