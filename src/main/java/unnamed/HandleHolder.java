/*
 * Holds four distinct Handle tokens, created once with the singleton, so code can test a handle
 * against these fields by reference.
 */
package unnamed;

public final class HandleHolder 
{
	private static final HandleHolder instance = new HandleHolder();

	public final Handle primary;
	public final Handle secondary;
	public final Handle tertiary;
	public final Handle quaternary;
	
	// Constructor
	public HandleHolder()
	{
		// A holder built through the public constructor gets different tokens, which never match
		// the singleton's.
		this.primary = new Handle();
		this.secondary = new Handle();
		this.tertiary = new Handle();
		this.quaternary = new Handle();
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	public static HandleHolder getInstance()
	{
		return instance;
	}
}
