package unnamed;

public final class SceneHolder 
{
	private final min3d.core.y scene;
	private final Boolean debugEnabled;
	
	private static final SceneHolder instance 
		= new SceneHolder();
	
	/**
	 * The scene is built once, with the singleton. debugEnabled copies Config's debug flag at that
	 * same moment.
	 */
	public SceneHolder() 
	{
		scene = new min3d.core.y();
		debugEnabled 
			= (Boolean)FeatureFlags.getInstance().debug;
	}

	public static SceneHolder getInstance() 
	{
		return(instance);
	}

	public final min3d.core.y getScene() {
		return(scene);
	}
}
