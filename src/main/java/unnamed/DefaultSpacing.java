/*
 * Eagerly built single shared Spacing instance.
 */
package unnamed;

public final class DefaultSpacing extends Spacing
{
	private static final DefaultSpacing INSTANCE=new DefaultSpacing();
	
	public static Spacing getInstance()
	{
	return INSTANCE;
	}
	
}
