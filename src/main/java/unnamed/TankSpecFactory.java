/*
 * Rolls one index below the name count and uses it for both the kind and the name. Index 0, for
 * example, gives TankMaster with kind A.
 */
package unnamed;

public final class TankSpecFactory {

	public TankSpecFactory() {
	}

	public static TankSpec createRandomTank() {

		final int index = RandomSource.getInstance().nextInt(TankNames.getInstance().getCount());

		final TankKind kind = new TankKinds().getKind(index);

		final String name = TankNames.getInstance().getName(index);

		return new TankSpec(name, kind);
	}
}
