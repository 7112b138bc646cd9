/*
 * Singleton holding the mine image paths: three fixed drop image paths, plus a base name and
 * suffixes passed to the inherited initNames. MineSprite loads its texture from the inherited name
 * field.
 */
package unnamed;

public class MineAssets extends ResourceNamer
{
	private static final MineAssets instance = new MineAssets();
	
	public final String dropTextPath;
	public final String dropPath;
	public final String dropIconPath;
	
	// Protected Constructor
	protected MineAssets()
	{
		this.dropTextPath = "/mine_drop_text_20_by_20.png";
		
		this.dropPath = "/mine_drop_20_by_20.png";
		this.dropIconPath = "/mine_drop_icon_20_by_20.png";
		
		// All five suffixes are the same.
		super.initNames
		(
			"/mine",
			new String[]
			{
				"_20_by_20.png",
				"_20_by_20.png",
				"_20_by_20.png",
				"_20_by_20.png",
				"_20_by_20.png"
			}
		);
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	public static MineAssets getInstance()
	{
		return instance;
	}
	
}
