/*
 * Builds, once when the class initialises, a shared empty LayoutItem with the default rectangle,
 * horizontal style, zero spacing and the palette's text and border colours.
 */
package unnamed;

public final class DefaultLayoutHolder
{
	private static final LayoutItem DEFAULT;
	
	public static LayoutItem getDefault()
	{
	return DEFAULT;
	}
	
	static
	{
		TextSettings configuration=TextSettings.getCurrent();
		FormEntry[] noEntries=new FormEntry[0];
		Rectangle area=Rectangle.DEFAULT;
		FormType tf=FormType.getInstance();
		LayoutStyle style=tf.defaultStyle;
		Color text=ColorPalette.getInstance().textColor;
		Color background=ColorPalette.getInstance().borderColor;
		DEFAULT=new LayoutItem("", noEntries, area, style, 0, text, background);
	}
	
}
