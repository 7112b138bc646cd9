package unnamed;

/**
 * A layout direction for a FormItem. FormType holds the three instances and layout code compares
 * them by reference, so a style carries no data of its own.
 */
public final class LayoutStyle
{
	public LayoutStyle()
	{
	}
}
