package unnamed;

/**
 * Makes the menu row of a command: its label as plain text, carrying the command.
 */
public class MenuItemFactory
{
	public MenuItemFactory()
	{
	}
	
	public FormEntry create(Command command, Color text, Color background)
	{
		Label row=new Label(command.getLabel(), text, background);
		row.setCommand(command);
		return row;
	}
}
