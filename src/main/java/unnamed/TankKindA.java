/*
 * A singleton tank kind built with the palette's first kind colour.
 */
package unnamed;

public final class TankKindA extends TankKind {

	private static final TankKindA INSTANCE =
			new TankKindA();

	private TankKindA() {

		super(
				ColorPalette.getInstance().firstKindColor);
	}

	public static TankKindA getInstance() {

		return INSTANCE;
	}
}
