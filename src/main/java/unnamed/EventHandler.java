/*
 * Default input handler: the keyboard calls and restore do nothing, and onEvent only logs.
 */
package unnamed;

public class EventHandler 
{
	public void hideKeyboard()
	{
		//Do Nothing
	}

	public void toggleKeyboard(Event event)
	{
		//Do Nothing
	}

	public void onEvent(InputEvent event)
	{
		Logger.log("Use Custom onEvent Methods for needed optimization", this);
	}

	public void restore()
	{
	}
}
