/*
 * A final subclass of MineAssets that adds no members of its own.
 */
package unnamed;

public final class EmptyLayer
		extends MineAssets {

}
