package unnamed;

/**
 * The input constraint of a TextField: which typed characters it takes and how its text is shown.
 * This base takes any printable character and shows the text as it is.
 */
public class FieldLayout
{
	public FieldLayout()
	{
	}
	
	public boolean accepts(char c)
	{
	return c>=' ' && c!=0x7f;
	}
	
	public String display(String text)
	{
	return text;
	}
}
