/*
 * Drives a modal Android ProgressDialog. show must run first, since updateProgress, display and
 * dismiss all use the dialog it creates.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

public final class ProgressDialogHandler extends DialogHandler
{
	/**
	 * A singleton separate from DialogHandler.getInstance, which returns the base handler.
	 */
	private static final ProgressDialogHandler instance = new ProgressDialogHandler();
	private ProgressDialog dialog;
	
	public ProgressDialogHandler()
	{
	}
	
	public static ProgressDialogHandler getProgressDialogHandler()
	{
		return instance;
	}
	
	@Override
	public final void updateProgress(int percentComplete, String messageKey)
	{
		Tracer.getInstance();
		ConfigStore.log(null);
		dialog.setProgress(percentComplete);
		dialog.setMessage(messageKey);
	}
	
	@Override
	public final void show(Activity activity)
	{
		Tracer.getInstance();
		Tracer.getInstance();
		// Created determinate and not cancelable, and already visible when show returns.
		dialog = ProgressDialog.show(activity, "Please Wait", "Loading...", false, false);
	}
	
	
	@Override
	public final void display()
	{
		Tracer.getInstance();
		ConfigStore.log(null);
		dialog.show();
	}

	@Override
	public final void dismiss()
	{
		Tracer.getInstance();
		ConfigStore.log(null);
		// Cancel runs first; dismiss runs only if the dialog is still showing after the cancel.
		if(dialog.isShowing())
		{
			dialog.cancel();
			if(dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
	}
}
