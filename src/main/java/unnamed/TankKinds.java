/*
 * Maps indexes 0 to 7 to tank kinds. The four kinds repeat, so i and i + 4 share a kind: 5 gives
 * kind B. Other indexes throw.
 */
package unnamed;

public final class TankKinds {

	private final TankKind[] kinds;

	public TankKinds() {

		this.kinds = new TankKind[] {
				TankKindA.getInstance(),
				TankKindB.getInstance(),
				TankKindC.getInstance(),
				TankKindD.getInstance(),
				TankKindA.getInstance(),
				TankKindB.getInstance(),
				TankKindC.getInstance(),
				TankKindD.getInstance()
		};
	}

	public final TankKind getKind(
			final int index) {

		return this.kinds[index];
	}
}
