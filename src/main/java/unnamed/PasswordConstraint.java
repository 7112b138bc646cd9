package unnamed;

/**
 * Passwords take any printable character but space, and are shown as one '*' per character.
 */
public final class PasswordConstraint extends FieldLayout
{
	@Override
	public final boolean accepts(char c)
	{
	return c!=' ' && super.accepts(c);
	}
	
	@Override
	public final String display(String text)
	{
		StringBuilder masked=new StringBuilder(text.length());
		for(int i=text.length(); i>0; i--)
		{
			masked.append('*');
		}
		return masked.toString();
	}
}
