/*
 * A shared list of eight tank names read by index. getCount gives 8, the same length as TankKinds'
 * array, so one index can pick both a name and a kind.
 */
package unnamed;

public final class TankNames {

	private static final TankNames INSTANCE =
			new TankNames();

	private final String[] names;

	public TankNames() {

		this.names = new String[] {
				"TankMaster",
				"TankZilla",
				"TankTitan",
				"ArtyWizard",
				"ScaryTrack",
				"ScarMaker",
				"Tobin",
				"Marlo"
		};
	}

	public static TankNames getInstance() {

		return INSTANCE;
	}

	public final String getName(
			final int index) {

		return this.names[index];
	}

	public final int getCount() {

		return this.names.length;
	}
}
