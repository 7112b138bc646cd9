/*
 * Shared holder of the three layout styles, which are compared by reference everywhere, and of the
 * orientation rule: portrait picks selectedStyle, otherwise defaultStyle.
 */
package unnamed;

public final class FormType
{
	private static final FormType INSTANCE=new FormType();
	public final String label="Unknown FormType";
	public final LayoutStyle plainStyle=new LayoutStyle();

	public final LayoutStyle defaultStyle=new LayoutStyle();
	
	public final LayoutStyle selectedStyle=new LayoutStyle();

	public static FormType getInstance()
	{
	return INSTANCE;
	}
	
	public FormType()
	{
	}
	
	public final LayoutStyle getStyle()
	{
		return ScreenInfo.getInstance().isPortrait()?selectedStyle:defaultStyle;
	}
	
	
}
