package unnamed;

public final class SceneHolder 
{
	private final min3d.core.TextureRegistry textureRegistry;
	private final Boolean debugEnabled;
	
	private static final SceneHolder instance 
		= new SceneHolder();
	
	/**
	 * The texture registry is built once, with the singleton. debugEnabled copies Config's debug flag at that
	 * same moment.
	 */
	public SceneHolder() 
	{
		textureRegistry = new min3d.core.TextureRegistry();
		debugEnabled 
			= (Boolean)FeatureFlags.getInstance().debug;
	}

	public static SceneHolder getInstance() 
	{
		return(instance);
	}

	public final min3d.core.TextureRegistry getTextureRegistry() {
		return(textureRegistry);
	}
}
