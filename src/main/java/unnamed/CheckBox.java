package unnamed;

/**
 * A labelled on/off row. It shows "[x]" before its label when checked and "[ ]" when not.
 */
public class CheckBox extends FormEntry
{
	private boolean checked;
	
	/**
	 * style is the J2ME font style of the label; rows are drawn in the plain default font, so it is
	 * not kept.
	 */
	public CheckBox(String label, Color foreground, Color background, byte style)
	{
	super(label, foreground, background);
	}
	
	public final void setLabel(String label)
	{
	this.label=label==null?"":label;
	}
	
	public final void setChecked(boolean checked)
	{
	this.checked=checked;
	}
	
	public final boolean isChecked()
	{
	return checked;
	}
	
	@Override
	protected final String getDisplayText()
	{
	return (checked?"[x] ":"[ ] ")+label;
	}
}
