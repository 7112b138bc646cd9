/*
 * A singleton tank kind built with the palette's third kind colour.
 */
package unnamed;

public final class TankKindC extends TankKind {

	private static final TankKindC INSTANCE =
			new TankKindC();

	private TankKindC() {

		super(ColorPalette.getInstance().thirdKindColor);
	}

	public static TankKindC getInstance() {

		return INSTANCE;
	}
}
