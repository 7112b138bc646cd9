package unnamed;

/**
 * Base of the item spacing styles a LayoutItem can use; DefaultSpacing is the shared default.
 */
public abstract class Spacing
{
	protected Spacing()
	{
	}
}
