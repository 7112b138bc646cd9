/*
 * A singleton naming the tree textures: a base path with five 20-by-20 suffixes. iconPath
 * concatenates to "/tree_drop_icon_20_by_20.png".
 */
package unnamed;

public final class TreeSprite extends
		ResourceNamer {

	private static final TreeSprite INSTANCE;

	public final String iconPath = "/tree_drop_icon_"
			+ "20" + "_by_" + "20" + ".png";

	static {

		INSTANCE = new TreeSprite();
	}

	private TreeSprite() {

		super.initNames("/tree",
				new String[] { "_20_by_20.png",
						"_20_by_20.png", "_20_by_20.png",
						"_20_by_20.png", "_20_by_20.png" });
	}

	public static TreeSprite getInstance() {

		return INSTANCE;
	}
}
