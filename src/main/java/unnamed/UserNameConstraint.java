package unnamed;

/**
 * User names take letters, digits, '_', '-' and '.'.
 */
public final class UserNameConstraint extends FieldLayout
{
	@Override
	public final boolean accepts(char c)
	{
	return Character.isLetterOrDigit(c) || c=='_' || c=='-' || c=='.';
	}
}
