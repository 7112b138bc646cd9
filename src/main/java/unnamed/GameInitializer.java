package unnamed;

/**
 * Readies the game's resources when the activity sets up its views: initialize registers the
 * game's resource loaders (once per process), load adds their names, so that images and sounds
 * open by name before any screen loads them.
 */
public final class GameInitializer
{
	private static final GameInitializer INSTANCE = new GameInitializer();
	
	private final ResourceLoader images = new ImageResourceRegistrar();
	
	private GameInitializer()
	{
	}
	
	public static GameInitializer getInstance()
	{
		return INSTANCE;
	}
	
	public final void initialize()
	{
		ResourceLoader.register( this.images );
	}
	
	public final void load()
	{
		ResourceLoader.load();
	}
}
