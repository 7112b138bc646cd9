package unnamed;

/**
 * A centred menu of command rows, as built by MenuItemFactory: picking a row picks its Command.
 */
public class FormMenu extends CenteredFormItem
{
	public FormMenu(String caption, FormEntry[] items, Rectangle bounds, LayoutStyle style, boolean centerVertically, Color text, Color background)
	{
	super(caption, items, bounds, style, centerVertically, text, background);
	}
	
	/**
	 * The menu for the rows; with no rows it is the shared empty layout, which draws nothing.
	 */
	public static LayoutItem create(String caption, FormEntry[] items, Rectangle bounds, LayoutStyle style, boolean centerVertically, Color text, Color background)
	{
		if(items.length==0)
		{
			return DefaultLayoutHolder.getDefault();
		}
		return new FormMenu(caption, items, bounds, style, centerVertically, text, background);
	}
	
	/**
	 * The command of the selected row.
	 */
	public final Command getSelectedForm()
	{
	return getItem(getSelectedIndex()).getCommand();
	}
}
