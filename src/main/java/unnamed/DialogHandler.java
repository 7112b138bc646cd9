/*
 * Base dialog handler with no dialog of its own: show does nothing and the other three calls only
 * log, so subclasses supply the real dialog.
 */
package unnamed;

import android.app.Activity;

public class DialogHandler 
{
	private static final DialogHandler instance = new DialogHandler();
	
	public DialogHandler()
	{
	}

	public static DialogHandler getInstance()
	{
		return instance;
	}

	public void updateProgress(int percentComplete, String messageKey)
	{
		Tracer.getInstance();
		ConfigStore.log(null);
	}
	
	public void show(Activity activity)
	{
	}
	
	public void display()
	{
		Tracer.getInstance();
		ConfigStore.log(null);
	}

	public void dismiss()
	{
		Tracer.getInstance();
		ConfigStore.log(null);
	}
}
