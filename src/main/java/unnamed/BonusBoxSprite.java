/*
 * A singleton naming the bonus box textures: a base path with five 5-by-5 suffixes. iconPath
 * concatenates to "/bonus_box_drop_icon_5_by_5.png".
 */
package unnamed;

public final class BonusBoxSprite extends
		ResourceNamer {

	private static final BonusBoxSprite INSTANCE;

	public final String iconPath = "/bonus_box_drop_icon_"
			+ "5" + "_by_" + "5" + ".png";

	static {

		INSTANCE = new BonusBoxSprite();
	}

	private BonusBoxSprite() {

		super.initNames("/bonus_box",
				new String[] { "_5_by_5.png",
						"_5_by_5.png", "_5_by_5.png",
						"_5_by_5.png", "_5_by_5.png" });
	}

	public static BonusBoxSprite getInstance() {

		return INSTANCE;
	}
}
