/*
 * Creates the tanks for one scene: demo, enemy, local special player and remote players. Enemy and
 * special tanks start at a random free tile from findSpawnPoint, and the demo tank near the grid
 * centre. Health is built from the base speed, doubled for remote players.
 */
package unnamed;

public final class TankFactory extends TankFactoryBase {

	private final int tileWidth = 32;
	private final int tileHeight = 32;
	/**
	 * One 60 by 60 rectangle at the origin, shared by every PlayerActor created here.
	 */
	private final Rectangle rectangle = new Rectangle(PointFactory.getInstance().origin, 60, 60);

	private final GameScene context;

	public TankFactory(GameScene context) {

		this.context = context;
	}

	@Override
	protected final GridActor createDemoTank() {

		MapGrid grid = ((TileMapOwner) context.getGameModel()).getTileMap().getMapGrid();
		// On a 640-wide grid, x is 320 − 30 = 290 and the point below uses 260, so the 32-pixel
		// bounds sit left of and above centre.
		int x = (grid.getBoundsWidth() >> 1) - 30;
		int y = (grid.getBoundsHeight() >> 1) - 30;

		Point point = PointFactory.getInstance().createPoint(x - 30, y - 30);
		Rectangle bounds = new Rectangle(point, 32, 32);
		TankSpec pair = new TankSpecFactory().createRandomTank();
		return new DemoTank(pair.getName(), pair.getKind(), context,
				new TankHealth(GameSettings.getInstance().getBaseSpeed()), ResourceHub.getInstance().sheetC, bounds);
	}

	@Override
	public final PlayerActor createScreen(String playerName, NewPlayerMessage newPlayerMessage) {

		// The joining player's session id from the message becomes the actor id.
		return new PlayerActor(playerName, newPlayerMessage.getActorSessionId(), TankKindC.getInstance(), context,
				new TankHealth(GameSettings.getInstance().getBaseSpeed() * 2), ResourceHub.getInstance().sheetD,
				rectangle);
	}

	@Override
	protected final GridActor createEnemyTank() {

		Point point = findSpawnPoint();
		Rectangle bounds = new Rectangle(point, 32, 32);
		TankSpec pair = new TankSpecFactory().createRandomTank();
		return new EnemyTank(pair.getName(), pair.getKind(), context,
				new TankHealth(GameSettings.getInstance().getBaseSpeed()), ResourceHub.getInstance().sheetD, bounds);
	}

	@Override
	protected final GridActor createSpecialTank() {

		Point point = findSpawnPoint();
		Rectangle bounds = new Rectangle(point, 32, 32);
		GameSession registry = ServiceLocator.getInstance().getRegistry();
		// The special tank takes the local session's name and id.
		int id = registry.getLocalSessionId();
		return new SpecialPlayerTank(registry.getLocalName(), id, TankKindB.getInstance(), context,
				new TankHealth(GameSettings.getInstance().getBaseSpeed()), ResourceHub.getInstance().sheetC, bounds);
	}

	@Override
	protected final Point findSpawnPoint() {

		TileMap tileMap = ((TileMapOwner) context.getGameModel()).getTileMap();
		MapGrid grid = tileMap.getMapGrid();

		int xsr = ServiceLocator.getInstance().getRegistry().getLocalSessionId();
		// The seed is the local session id plus a draw below 10000 from the shared source; xsr is
		// then reused as the occupant id and set to 1 so the loop runs at least once.
		RandomSource xorwowRandom = new RandomSource(xsr + RandomSource.getInstance().nextInt(10000));

		// Pick random tiles until one is found whose occupant id is 0
		xsr = 1;
		MapTile tile = null;
		while (xsr != 0) {

			// Each coordinate is a draw bounded by the grid size less one tile and one, then
			// raised by 1: on a 640-wide grid, nextInt(607) + 1.
			tile = tileMap.getTile(xorwowRandom.nextInt(grid.getBoundsWidth() - tileWidth - 1) + 1,
					xorwowRandom.nextInt(grid.getBoundsHeight() - tileHeight - 1) + 1);
			xsr = tileMap.getUnitAt(tile).getId();
		}
		// The tank's bounds start from the tile's centre point.
		return tile.getCenterPoint();
	}
}
