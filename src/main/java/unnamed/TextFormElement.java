/*
 * Paints a full-height background, the header and a rule beneath it, then shifts the origin below
 * them and calls layoutItems, which subclasses override to draw their content.
 */
package unnamed;

public class TextFormElement extends FormElement
{
	TextFormElement(String caption, Color text, Color background)
	{
		super(caption, text, background);
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.setColor(header.getBackground().getValue());
		g.fillRect(0, 0, getPreferredWidth(), ScreenInfo.getInstance().getHeight());
		g.setColor(header.getForeground().getValue());
		
		int x=0;
		int y=0;
		g.translate(x, y);
		
		int headerH=header.paint(g);
		y=y+headerH;
		int barSize=4;
		g.drawLine(0, 0+header.getHeight()+barSize, getPreferredWidth(), 0+header.getHeight()+barSize);
		y=y+barSize+1;
		int contMargin=0;
		// content is drawn below the header
		g.translate(0, y+contMargin);
		layoutItems(g);
		// Undoing the shift restores the caller's origin.
		g.translate(0, -y-contMargin);
	}
	
	int layoutItems(Graphics g){
		Logger.log("Not Implemented", this);
		return 0;
	}
	
}
