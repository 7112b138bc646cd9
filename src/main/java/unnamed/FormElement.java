/*
 * Base screen element holding a header built from its caption and colours; painting and selection
 * do nothing here, and the preferred width is the screen width.
 */
package unnamed;

import java.util.Vector;

public class FormElement extends Renderable
{
	protected FormHeader header;
	private final Vector children=new Vector();
	
	FormElement(String caption, Color text, Color background)
	{
		header=new FormHeader(caption, text, background);
	}
	
	@Override
	public void paint(Graphics g)
	{
	}
	
	public final void setTitle(String caption)
	{
		header.setText(caption);
	}
	
	public void onSelect(int index)
	{
	}
	
	public int getPreferredWidth()
	{
	return ScreenInfo.getInstance().getWidth();
	}
}
