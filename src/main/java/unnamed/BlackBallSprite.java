/*
 * A singleton naming the black ball textures: a base path and five suffixes, each 5 by 5, passed
 * to initNames.
 */
package unnamed;

public final class BlackBallSprite extends
		ResourceNamer {

	private static final ResourceNamer INSTANCE;

	static {

		INSTANCE = new BlackBallSprite();
	}

	private BlackBallSprite() {

		super.initNames("/ball_black",
				new String[] { "_5_by_5.png",
						"_5_by_5.png", "_5_by_5.png",
						"_5_by_5.png", "_5_by_5.png" });
	}

	public static ResourceNamer getInstance() {

		return INSTANCE;
	}
}
