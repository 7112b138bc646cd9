package unnamed;

/**
 * One row of a form or menu, like a J2ME Item: a line of text drawn in two colours, which can be
 * selected (highlighted) and focused (the one that takes typed text). A menu row also carries the
 * Command it stands for.
 */
public abstract class FormEntry
{
	// Space around the text, inside the row's box.
	protected static final int PADDING=2;
	
	protected String label;
	protected final Color foreground;
	protected final Color background;
	private boolean selected;
	private boolean focused;
	private Command command;
	
	protected FormEntry(String label, Color foreground, Color background)
	{
		this.label=label==null?"":label;
		this.foreground=foreground;
		this.background=background;
	}
	
	public final String getLabel()
	{
	return label;
	}
	
	/**
	 * The text the row shows; subclasses add their value to the label.
	 */
	protected String getDisplayText()
	{
	return label;
	}
	
	public int getWidth()
	{
	return TextFont.getDefault().stringWidth(getDisplayText())+2*PADDING;
	}
	
	public int getHeight()
	{
	return TextFont.getDefault().getLineHeight()+2*PADDING;
	}
	
	public void setSelected(boolean selected)
	{
	this.selected=selected;
	}
	
	public final boolean isSelected()
	{
	return selected;
	}
	
	public void setFocused(boolean focused)
	{
	this.focused=focused;
	}
	
	public final boolean isFocused()
	{
	return focused;
	}
	
	/**
	 * The command a menu row stands for, as J2ME's Item.setDefaultCommand; null for form rows.
	 */
	public final void setCommand(Command command)
	{
	this.command=command;
	}
	
	public final Command getCommand()
	{
	return command;
	}
	
	/**
	 * Draws the row with its top left corner at x, y: text colour on the background colour.
	 */
	public void paintNormal(Graphics g, int x, int y)
	{
	paint(g, x, y, foreground, background);
	}
	
	/**
	 * Draws the row highlighted, with the two colours swapped.
	 */
	public void paintSelected(Graphics g, int x, int y)
	{
	paint(g, x, y, background, foreground);
	}
	
	private void paint(Graphics g, int x, int y, Color text, Color fill)
	{
		g.setColor(fill);
		g.fillRect(x, y, getWidth(), getHeight());
		g.setColor(text);
		g.drawString(getDisplayText(), x+PADDING, y+PADDING, 0);
	}
}
