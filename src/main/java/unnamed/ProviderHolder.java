/*
 * Holds one GlContextHolder, created at class load and returned on every call.
 */
package unnamed;

public final class ProviderHolder 
{

	private static final GlContextHolder provider 
		= new GlContextHolder();
	
	public ProviderHolder() {}

	public static GlContextHolder getProvider() 
	{
		return(ProviderHolder.provider);
	}
}
