/*
 * Holds one cell view for the bonus box, built from its drop icon and its texture under the
 * enhancement entity type, drawn on layer 0. getInstance returns null until init runs, and each
 * init call replaces the instance.
 */
package unnamed;

public final class BonusBoxIcon
		extends CellView {

	private ExplosionPool pool;

	private final Offset spawnPoint;

	private final IntegerPool integers;

	private static CellData instance;

	private BonusBoxIcon() {

		super(EntityTypes.getInstance().enhancement,
				new ImageSprite(TextureManager.getInstance()
						.load(BonusBoxSprite.getInstance().iconPath)
						.build()),
				TextureManager.getInstance()
						.load(BonusBoxSprite.getInstance().name)
						.build());

		this.pool = BonusBoxSpawner
				.getPool();

		this.spawnPoint = new Offset(
				2800, 0, (short) 0);

		this.integers = IntegerPool.getInstance();
	}

	static void init() {

		instance = new BonusBoxIcon();
	}

	@Override
	public final int getLayer() {

		return 0;
	}

	public static CellData getInstance() {

		return instance;
	}
}
