/*
 * A singleton tank kind built with the palette's fourth kind colour.
 */
package unnamed;

public final class TankKindD extends TankKind {

	private static final TankKindD INSTANCE =
			new TankKindD();

	private TankKindD() {

		super(ColorPalette.getInstance().fourthKindColor);
	}

	public static TankKindD getInstance() {

		return INSTANCE;
	}
}
