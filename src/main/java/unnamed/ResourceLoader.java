package unnamed;

import java.util.Vector;

/**
 * Makes resources openable by the names the code uses ("/tiles_64_by_64_transparent.png",
 * "resource:/wav/tank_fire.wav"): a loader adds each name with its raw resource to
 * AppContextProvider. The game's loaders are registered at start (GameInitializer); load runs
 * them all, and may run again, since adding a name twice changes nothing.
 */
public abstract class ResourceLoader
{
	private static final Vector<ResourceLoader> LOADERS = new Vector<ResourceLoader>();
	
	/**
	 * Names the class loader of the app, kept for code that opens its classes' resources. The
	 * names are registered whole, so the root the app gives ("") is not put in front of them.
	 */
	public static void init( ClassLoader classLoader, String root )
	{
		ClassLoaderHolder.setLoader( classLoader );
	}
	
	public static void register( ResourceLoader loader )
	{
		if( !LOADERS.contains(loader) ) LOADERS.addElement( loader );
	}
	
	/**
	 * Runs every registered loader, in the order registered.
	 */
	public static void load()
	{
		final Object[] loaders = LOADERS.toArray();
		for( int i = 0; i < loaders.length; i++ )
		{
			((ResourceLoader) loaders[i]).addResources();
		}
	}
	
	/**
	 * Adds this loader's names to AppContextProvider.
	 */
	public abstract void addResources();
}
