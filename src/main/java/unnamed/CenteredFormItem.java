/*
 * Lays out a row or column of entries centred in the form's rectangle and paints them,
 * highlighting the selected one. layout computes the start point for the current style, and
 * setRect runs it again. paint then walks the entries from that start, and each paint call returns
 * where the next entry begins. The style is matched by reference against the three FormType
 * styles.
 */
package unnamed;

public class CenteredFormItem extends LayoutItem
{
	// calculate start position and iterate from there.
	private int startX;
	private int startY;
	private int maxItemWidth=0;
	private final boolean centerVertically;
	
	public CenteredFormItem(String caption, FormEntry[] em, Rectangle bounds, LayoutStyle style, boolean centerVertically, Color text, Color background)
	{
		super(caption, em, bounds, style, 25, text, background);
		this.centerVertically=centerVertically;
		// This call is needed because the super constructor already ran layout through setRect,
		// while spacing was still 0 and centerVertically still false.
		layout();
	}
	
	private void layout()
	{
		FormType tf=FormType.getInstance();
		if(getStyle()==tf.plainStyle)
		{
			startX=x-30+(getRect().getWidth()>>1);
			startY=this.y;
		}
		else if(getStyle()==tf.defaultStyle)// Horizontal
		{
			int totalWidth=0;
			for(int i=getItemCount()-1; i>=0; i--)
			{
				FormEntry item=getItem(i);
				totalWidth+=(item.getWidth()+spacing);
			}
			// E.g. x 10, width 200, two entries 40 wide with spacing 25: totalWidth is 130, so
			// startX is 10+100-65 = 45.
			startX=x+(getRect().getWidth()>>1)-(totalWidth>>1);
			startY=this.y+(getRect().getHeight()>>1);
			if(centerVertically)
			{
			startY=startY<175?175:startY;
			}
		}
		else if(getStyle()==tf.selectedStyle)// VERT
		{
			int totalHeight=0;
			for(int i=0, l=getItemCount(); i<l; i++)
			{
				FormEntry item=getItem(i);
				
				// maxItemWidth is only ever raised here, never reset, so it holds the widest entry
				// seen over every layout run.
				if(this.maxItemWidth<item.getWidth())
				{
					this.maxItemWidth=item.getWidth();
				}
				totalHeight+=spacing+item.getHeight();
			}
			
			startX=x+(getRect().getWidth()-this.maxItemWidth)/2;// center horizontally
			if(getItemCount()>0)
			{
			startY=this.y+(getRect().getHeight()-totalHeight)/2;// center vertically
			if(centerVertically)
			{
			startY=startY<175?175:startY;
			}
			}
			else
			{
			startY=this.y;
			}
		}
		else
		{
			tf.getClass();
			Tracer.getInstance().getClass();
			ConfigStore.write(null);
			
		}
	}
	
	@Override
	protected final int itemWidth(FormEntry item)
	{
	// Subtraction binds before the shift: maxItemWidth 80 and an entry 50 wide give (80-50)>>1 =
	// 15, the inset that centres the entry.
	return maxItemWidth-item.getWidth()>>1;
	}
	
	
	@Override
	public final void paint(Graphics g)
	{
			try
			{
      int horizontalOffset=0;
      int verticalOffset=0;
			
      int childValue=0;
			int tempX=this.startX;
			int tempY=this.startY;
			int tempItemWidth;
			
			for(int i=0, l=getItemCount(); i<l; i++)
			{
				FormEntry item=getItem(i);
        FormType tf=FormType.getInstance();
        if(getStyle()==tf.plainStyle)
        {
          horizontalOffset=itemWidth(item);
				}
        else if(getStyle()==tf.defaultStyle)// Horizontal
        {
          horizontalOffset=0;
				}
        else if(getStyle()==tf.selectedStyle)// VERT
        {
				tempItemWidth=itemWidth(item);// centered horizontally
        verticalOffset=0;
				horizontalOffset=tempItemWidth+this.halfSpacing;
        }
        else
        {
          tf.getClass();
          throw new Exception("Unknown FormType");
        }
        
				// Only the selected entry goes through paintItem, which also draws a border round
				// it; the others are painted plain.
				if(i==getSelectedIndex())
				{
					childValue=paintItem(g, i, item, tempX+horizontalOffset, tempY+verticalOffset);
					getSpacingStyle();
				}
				else
				{
				childValue=paintItemBackground(g, i, item, tempX+horizontalOffset, tempY+verticalOffset);
				getSpacingStyle();
				}
        
				if(getStyle()==tf.plainStyle)
        {
        }
        else if(getStyle()==tf.defaultStyle)// Horizontal
        {
          // The returned value is where the next entry starts, e.g. 45+40+25 = 110; plain style
          // keeps one position for every entry.
          tempX=childValue;
				}
        else if(getStyle()==tf.selectedStyle)// VERT
        {
          tempY=childValue;
        }
        else
        {
          tf.getClass();
          throw new Exception("Unknown FormType");
        }
			}
			}
			catch(Exception e)
			{
			// This also catches the unknown-style exceptions thrown from LayoutItem's paint
			// methods, so such a failure ends this paint and is logged rather than propagated.
			Tracer.getInstance().getClass();
			ConfigStore.write(ExceptionInfo.describe("Exception", this, "paint", e));
			}
	}
	
	@Override
	public final void setRect(Rectangle invRect, LayoutStyle style)
	{
		super.setRect(invRect, style);
		layout();
	}
	
	@Override
	public final int getStartX()
	{
	return this.startX;
	}
	
	@Override
	public final int getStartY()
	{
	return this.startY;
	}
	
}
