/*
 * Form item that lays its entries out with a fixed spacing and draws a border round the selected
 * one. paintItem and paintItemBackground paint one entry and return where the next one begins.
 * findItemAt retraces the same walk from getStartX and getStartY to map a point to an entry index,
 * and containsPoint tests the whole form. Subclasses move the start and the per-entry inset by
 * overriding getStartX, getStartY and itemWidth.
 */
package unnamed;

public class LayoutItem extends FormItem
{
	private Spacing defaultSpacing=DefaultSpacing.getInstance();
	private Color border;
	protected final int spacing;
	protected final int halfSpacing;
	
	public LayoutItem(String caption, FormEntry[] em, Rectangle bounds, LayoutStyle style, int spacing, Color text, Color border)
	{
		super(caption, em, bounds, style, text, border);
		this.border=border;
		this.spacing=spacing;
		// The shift rounds down, so spacing 25 gives 12.
		halfSpacing=spacing>>1;
	}
	
	public int paintItem(Graphics g, int index, FormEntry item, int startX, int startY)
	{
		int width=item.getWidth();
		int height=item.getHeight();
		FormType tf=FormType.getInstance();
		// Draw item
		item.paintSelected(g, startX, startY);
		g.setColor(border.getValue());
		// The border extends halfSpacing round the entry: start 45, width 40 and spacing 25 give a
		// box 65 wide starting at 33.
		g.drawRect(startX-halfSpacing, startY-halfSpacing, spacing+width, spacing+height);
		
		// return value
		if(getStyle()==tf.plainStyle)
		{
    return 0;
		}
		else if(getStyle()==tf.defaultStyle)// Horizontal
		{
    return startX+width+spacing;
		}
		else if(getStyle()==tf.selectedStyle)// VERT
		{
		return startY+height+spacing;
		}
		tf.getClass();
		// This is reached only when the style matches none of the three; sneakyThrow lets the
		// checked exception pass without a throws clause.
		throw sneakyThrow(new Exception("Unknown FormType"));
	}
	
	@Override
	public int addItem(FormEntry formElement)
	{
	return super.addItem(formElement);
	}
	
	protected int itemWidth(FormEntry item)
	{
	return 0;
	}
	
	public final void setBorder(Color border)
	{
	this.border=border;
	}
	
	public int paintItemBackground(Graphics g, int i, FormEntry item, int startX, int startY)
	{
		int width=item.getWidth();
		int height=item.getHeight();
		g.setColor(border.getValue());
		item.paintNormal(g, startX, startY);
		
	FormType tf=FormType.getInstance();
	if(getStyle()==tf.defaultStyle)// Horizontal
	{
	return width+startX+spacing;
	}
	else if(getStyle()==tf.selectedStyle)// VERT
	{
	// return value
	return height+startY+spacing;
	}
	else if(getStyle()==tf.plainStyle)
	{
	return 0;
	}
	tf.getClass();
	throw sneakyThrow(new Exception("Unknown FormType"));
	}
	
	public final int findItemAt(Point location)
	{
		int width, height, partialX;
    int counter=getItemCount();
    // These come from the subclass overrides, so the hit test starts where the painted layout
    // starts.
    int startX=getStartX();
    int startY=getStartY();
		FormType tf=FormType.getInstance();
		StringBuilder message=new StringBuilder();
    Tracer.getInstance().getClass();
    message.append("Start: ");
    message.append(0);
    Tracer.getInstance().getClass();
    message.append(" ");
    Tracer.getInstance().getClass();
    message.append("Total: ");
    message.append(counter);
    message.toString();
    ConfigStore.write(null);
		for(int i=0; i<counter; i++)
		{
			FormEntry item=getItem(i);
			
			width=item.getWidth();
			height=item.getHeight();
			// Extend hot-spot margins
			if(getStyle()==tf.defaultStyle)
			{
      // Horizontal hot spots start halfSpacing left of the entry; vertical and plain ones start at
      // the entry's centring inset.
      partialX=startX-halfSpacing;
			}
			else if(getStyle()==tf.selectedStyle || getStyle()==tf.plainStyle)
      {
      partialX=itemWidth(item)+startX;
      }
      else
      {
      tf.getClass();
      throw sneakyThrow(new Exception("Unknown FormType"));
      }
		
			// The box reaches spacing past the entry's width and halfSpacing above and below it,
			// with one extra pixel at the bottom.
			if(HitTester.isInside(partialX, startY-halfSpacing, partialX+width+spacing, startY+height+halfSpacing+1, location.getX(), location.getY()))
			{
				message.delete(0,message.length());
				message.append("Item: ");
        message.append(item.getLabel());
        Tracer.getInstance().getClass();
        message.append(" ");
        Tracer.getInstance().getClass();
        message.append("Index: ");
        message.append(i);
        message.toString();
        ConfigStore.write(null);
				return i;
			}
			// The start advances exactly as in paint; with plain style the position never moves,
			// so the lowest index whose box holds the point wins.
			if(getStyle()==tf.defaultStyle)
			{
      startX=startX+width+spacing;
      if(startX>getRect().getMaxX())
      {
					// The walk stops once the next start lies past the rectangle's far edge, so
					// points beyond it give -1.
					break;
				}
      }
      else if(getStyle()==tf.selectedStyle)
      {
      startY=startY+height+spacing;
      if(startY>getRect().getMaxY())
      {
					break;
				}
			}
			// Plain style draws every item in one place, so the start does not move.
			else if(getStyle()!=tf.plainStyle)
			{
			tf.getClass();
			throw sneakyThrow(new Exception("Unknown FormType"));
			}
		}
		return -1;
	}
	
	public final boolean containsPoint(Point location)
	{
  boolean found=false;
		// The form's box runs from its origin, raised by halfSpacing, to spacing past its far
		// corner.
		if(HitTester.isInside(this.x, this.y-halfSpacing, this.rect.getMaxX()+spacing, this.rect.getMaxY()+spacing, location.getX(), location.getY()))
		{
			String message=location+" inside form";
			ConfigStore.write(null);
			
		found = true;
		}
	return found;
	}
	
	public int getStartX()
	{
	return this.x;
	}
	
	public int getStartY()
	{
	return this.y;
	}
	
	protected final Spacing getSpacingStyle()
	{
	return this.defaultSpacing;
	}
	
	// throws the checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
	// The cast is erased at run time, so the original throwable propagates unchanged; callers
	// throw the result only so the statement ends control flow.
	throw (T) thrown;
	}
	
}
