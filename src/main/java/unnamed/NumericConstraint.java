package unnamed;

/**
 * Numeric fields take the digits 0 to 9 only.
 */
public final class NumericConstraint extends FieldLayout
{
	@Override
	public final boolean accepts(char c)
	{
	return c>='0' && c<='9';
	}
}
