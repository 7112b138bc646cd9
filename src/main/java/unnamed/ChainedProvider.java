/*
 * Singleton that forwards getProvider to the parent given by setParent; calling getProvider before
 * setParent throws NullPointerException.
 */
package unnamed;

public class ChainedProvider 
{

	private ChainedProvider parent;
	private static final ChainedProvider instance = new ChainedProvider();

	public static ChainedProvider getInstance() 
	{
		return(instance);
	}

	public final void setParent(ChainedProvider parent) 
	{
		this.parent = parent;
	}

	public GlContextHolder getProvider() 
	{
		return(parent.getProvider());
	}
}
