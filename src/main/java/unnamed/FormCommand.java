package unnamed;

/**
 * The check a form runs on one of its rows before it is submitted. none() is the check of rows
 * that need no input, and always passes.
 */
public class FormCommand
{
	private static final FormCommand NONE=new FormCommand();
	
	protected FormCommand()
	{
	}
	
	public static FormCommand none()
	{
	return NONE;
	}
	
	public boolean isValid()
	{
	return true;
	}
	
	/**
	 * The messages to show when isValid is false, as Strings; empty when it passes.
	 */
	public ObjectList getErrors()
	{
	return new ObjectList();
	}
}
