package unnamed;

/**
 * The title line of a form: one line of text in the form's colours.
 */
public final class FormHeader
{
	private static final int MARGIN=2;
	
	private String text;
	private final Color foreground;
	private final Color background;
	
	public FormHeader(String text, Color foreground, Color background)
	{
		this.text=text==null?"":text;
		this.foreground=foreground;
		this.background=background;
	}
	
	public final void setText(String text)
	{
	this.text=text==null?"":text;
	}
	
	public final Color getForeground()
	{
	return foreground;
	}
	
	public final Color getBackground()
	{
	return background;
	}
	
	/**
	 * Draws the title at the top left, in the foreground colour, and returns the height used.
	 */
	public final int paint(Graphics g)
	{
		g.setColor(foreground.getValue());
		g.drawString(text, MARGIN, MARGIN, 0);
		return getHeight();
	}
	
	public final int getHeight()
	{
	return TextFont.getDefault().getLineHeight()+2*MARGIN;
	}
}
