package unnamed;

/**
 * A row of plain text that takes no input, like a J2ME StringItem.
 */
public class Label extends FormEntry
{
	public Label(String text, Color foreground, Color background)
	{
	super(text, foreground, background);
	}
}
