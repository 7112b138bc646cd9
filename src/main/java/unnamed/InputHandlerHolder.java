/*
 * Holds the one static input handler: it stays null until initialize runs, which then picks
 * LegacyInputHandler for SDK level 2 or lower and KeyboardInputHandler otherwise.
 */
package unnamed;

import android.app.Activity;

public final class InputHandlerHolder 
{
	private static EventHandler handler = null;
	
	public static final EventHandler getHandler() 
	{
		return(handler);
	}

	public static final void initialize(Activity activity) 
	{
		if(SdkVersion.getInstance().getSdkVersion() 
			<= 2)
		{
			handler = new LegacyInputHandler();
		}
		else
		{
			handler = new KeyboardInputHandler(activity);
		}
	}
}
