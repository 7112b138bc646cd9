/*
 * Shows and hides the soft keyboard for the canvas view in response to Boolean events from the
 * EventBus. It remembers whether it showed the keyboard, so restore can hide it again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.tallezo.android.activity.CanvasViewHolder;

public final class KeyboardInputHandler 
	extends EventHandler
	implements InputEventListener
{
    public static int highestLevel = Integer.MAX_VALUE;
    public static int normalLevel = 3;

	private boolean keyboardShown;
	private Activity activity;
	
	/**
	 * The activity must implement CanvasViewHolder, since each keyboard call casts it to that
	 * type.
	 */
	public KeyboardInputHandler(Activity activity) 
	{
		this.activity = activity;
		
		// Clearing comes first, so earlier listeners are removed and this handler stays
		// registered.
		EventBus.getInstance().clear();
		EventBus.getInstance().addListener(this);
	}

	private void hideSoftInput(InputMethodManager inputManager) 
	{
		CanvasViewHolder nativeCanvasHolder = 
			(CanvasViewHolder)activity;
		
		if (nativeCanvasHolder == null) 
		{
			Logger.log("Activity Null", this);
		}
		
		inputManager.hideSoftInputFromWindow(nativeCanvasHolder
				.getCanvasView().getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
		
		// Cleared after every hide request, whether or not a keyboard was open.
		keyboardShown = false;
	}
	
	@Override
	public final void hideKeyboard()
	{
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		hideSoftInput(inputManager);
	}

	@Override
	public final void toggleKeyboard(Event event)
	{
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	    
		// The event value must be a Boolean, where true shows the keyboard and false hides it; any
		// other type throws ClassCastException.
		if (((Boolean) event.getValue()).booleanValue()) 
		{
			CanvasViewHolder nativeCanvasHolder = 
				(CanvasViewHolder)activity;
			
			if (nativeCanvasHolder == null) 
			{
				Logger.log("Activity Null", this);
			}

			// Shown for the canvas, which takes the typed keys; a toggle would close a keyboard
			// that is already open.
			inputManager.showSoftInput(nativeCanvasHolder.getCanvasView(), InputMethodManager.SHOW_FORCED);
			
			keyboardShown = true;
		}
		else 
		{
			hideSoftInput(inputManager);
		}
	}

	@Override
	public final void onEvent(InputEvent inputEvent)
	{
		// The bus hands over plain events; the keyboard toggles carry their Boolean in an Event.
		if (inputEvent instanceof Event) toggleKeyboard((Event) inputEvent);
		else Logger.log("Use Custom onEvent Methods for needed optimization", this);
	}

	@Override
	public final void restore()
	{
		// Hides the keyboard only when this handler's last call was the one that showed it.
		if(keyboardShown) 
		{
			hideKeyboard();
		}
	}

}
