/*
 * A singleton tank kind built with the palette's second kind colour.
 */
package unnamed;

public final class TankKindB extends TankKind {

	private static final TankKindB INSTANCE =
			new TankKindB();

	private TankKindB() {

		super(ColorPalette.getInstance().secondKindColor);
	}

	public static TankKindB getInstance() {

		return INSTANCE;
	}
}
