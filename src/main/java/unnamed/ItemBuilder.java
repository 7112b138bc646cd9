package unnamed;

/**
 * Turns a screen's commands into its menu rows, one row per command through the factory, in the
 * order of the commands.
 */
public final class ItemBuilder
{
	private final MenuItemFactory factory;
	
	public ItemBuilder(MenuItemFactory factory)
	{
	this.factory=factory;
	}
	
	public final FormEntry[] build(Command[] commands, Color text, Color background)
	{
		FormEntry[] rows=new FormEntry[commands.length];
		for(int i=0; i<commands.length; i++)
		{
			rows[i]=factory.create(commands[i], text, background);
		}
		return rows;
	}
}
