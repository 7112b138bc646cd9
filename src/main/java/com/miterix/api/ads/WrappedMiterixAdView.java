/*
 * An ad view that also forwards the key events it receives before the input method to the hosting
 * MidletActivity.
 */
package com.miterix.api.ads;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.Hashtable;

import org.tallezo.android.activity.MidletActivity;

public class WrappedMiterixAdView extends MiterixAdView
{
	private final MidletActivity midletActivity;

	public WrappedMiterixAdView(Activity adActivity, String publisherId, byte appId, int refresh)
	{
		super(adActivity, publisherId, appId, refresh);
		
		// The cast throws ClassCastException unless the ad's activity is a MidletActivity.
		this.midletActivity = (MidletActivity) adActivity;
	}
	
	public WrappedMiterixAdView(Activity adActivity, String publisherId, byte appId, 
	        int refresh, Hashtable adspaceList)
	{
	    super(adActivity, publisherId, appId, refresh, adspaceList);		
		this.midletActivity = (MidletActivity) adActivity;
	}
	
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
    	// The superclass handles the event first and its result is returned unchanged. Down and up
    	// events are forwarded even when the ad handled them; other actions are not forwarded.
    	boolean handled = super.dispatchKeyEventPreIme(event);

    	if(event.getAction() == KeyEvent.ACTION_DOWN) {
    		midletActivity.onKeyDown(event.getKeyCode(), event);
    	} else if(event.getAction() == KeyEvent.ACTION_UP) {
    		midletActivity.onKeyUp(event.getKeyCode(), event);
    	}
		
		return handled;
	}

}
