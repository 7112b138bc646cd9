/*
 * An immutable pair, set once in the constructor. TankSpecFactory builds it from one random index.
 */
package unnamed;

/**
 * Name and kind of a tank.
 */
public final class TankSpec {

	private final String name;

	private final TankKind kind;

	public TankSpec(final String name,
			final TankKind kind) {

		this.name = name;

		this.kind = kind;
	}

	public final TankKind getKind() {

		return this.kind;
	}

	public final String getName() {

		return this.name;
	}
}
