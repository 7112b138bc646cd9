/*
 * Base form item tied to a rectangle and a layout style, starting with its first entry selected;
 * setRect caches the rectangle's origin in x and y for subclasses.
 */
package unnamed;

public class FormItem extends ItemForm
{
	private LayoutStyle style;
	protected Rectangle rect;
	protected int x;
	protected int y;
	
	public FormItem(String name, FormEntry[] em, Rectangle rect, LayoutStyle style, Color text, Color background)
	{
		super(name, em, text, background);
		setSelectedIndex(0);
		try
		{
			// setRect can be overridden and runs here before any subclass fields are set; a
			// failure is logged, not thrown.
			this.setRect(rect, style);
		}
		catch(Exception ex)
		{
			Tracer.getInstance().getClass();
			Tracer.getInstance().getClass();
			ConfigStore.write(ExceptionInfo.describe("Exception", this, "Constructor", ex));
		}
	}
	
	public void setRect(Rectangle rect, LayoutStyle style)
	{
		this.rect=rect;
		Point point=this.rect.getOrigin();
		this.x=point.getX();
		this.y=point.getY();
		this.style=style;
	}
	
	@Override
	public final int getWidth()
	{
	return rect.getWidth();
	}
	
	public final Rectangle getRect()
	{
	return rect;
	}
	
	public final LayoutStyle getStyle()
	{
	return style;
	}
	
}
