package unnamed;

public final class TankSpecFactory {

	public TankSpecFactory() {
	}

	public static TankSpec createRandomTank() {

		// One index picks both name and kind, so they stay paired. This relies on both lists
		// holding eight entries.
		final int i = RandomSource.getInstance().nextInt(TankNames.getInstance().getCount());

		final TankKind kind = new TankKinds().getKind(i);

		final String name = TankNames.getInstance().getName(i);

		final TankSpec spec = new TankSpec(name, kind);

		return spec;
	}
}
