/*
 * Pairs five display labels with the game's action keys in a fixed order: fire, up, left, right,
 * down. getBindings returns the singleton's own array, so a caller's write changes what every
 * reader sees.
 */
package unnamed;

public final class KeyBindings {

	public static KeyBindings getInstance() {
		return INSTANCE;
	}

	private static final KeyBindings INSTANCE = new KeyBindings();

	private LabeledKey[] bindings = new LabeledKey[5];

	public KeyBindings() {
		super();

		GameActionKeys gameKeys = GameActionKeys.getInstance();
		bindings[0] = new LabeledKey("Fire", gameKeys.fire);
		bindings[1] = new LabeledKey("Up", gameKeys.up);
		bindings[2] = new LabeledKey("Left", gameKeys.left);
		bindings[3] = new LabeledKey("Right", gameKeys.right);
		bindings[4] = new LabeledKey("Down", gameKeys.down);
	}

	public final LabeledKey[] getBindings() {
		return bindings;
	}
}
