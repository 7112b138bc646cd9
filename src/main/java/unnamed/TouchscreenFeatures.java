/*
 * When the activity is created, records in TouchScreenInfo whether PackageManager reports a
 * touchscreen, multitouch and distinct multitouch. It then refreshes ScreenInfo from the same
 * activity and logs the touch summary.
 */
package unnamed;

import android.app.Activity;

public final class TouchscreenFeatures 
	extends ActivityFeature
{

	private static final TouchscreenFeatures instance = new TouchscreenFeatures();
	
	/**
	 * These names must match the platform's feature strings exactly, because hasSystemFeature
	 * looks them up by name.
	 */
	private final String MULTITOUCH_FEATURE = 
		"android.hardware.touchscreen.multitouch";
	private final String TOUCHSCREEN_FEATURE = 
		"android.hardware.touchscreen";
	private final String MULTITOUCH_DISTINCT_FEATURE = 
		"android.hardware.touchscreen.multitouch.distinct";
	
	public TouchscreenFeatures()
	{
		super();
	}

	public static TouchscreenFeatures getInstance()
	{
		return(instance);
	}

	/**
	 * Checks whatever feature name is passed in.
	 */
	private static boolean hasFeature(Activity activity,
			String feature) 
	{
		return(activity.getPackageManager()
				.hasSystemFeature(feature));
	}

	@Override
	public final void onCreate(Activity activity) 
	{
		TouchScreenInfo touchScreenInfo 
			= TouchScreenInfo.getInstance();
		
		ScreenInfo displayInfo = ScreenInfo.getInstance();

		touchScreenInfo.setTouchScreen(
				hasFeature(activity, TOUCHSCREEN_FEATURE));
		
		touchScreenInfo.setMultiTouch(
				hasFeature(activity, MULTITOUCH_FEATURE));
		
		touchScreenInfo.setDistinctMultiTouch(
				hasFeature(activity, MULTITOUCH_DISTINCT_FEATURE));
		
		// ScreenInfo is updated after the three flags are set, from the same activity.
		displayInfo.update(activity);
		
		// The logged text reflects the flags set just above.
		final String touchScreenInfoString = touchScreenInfo.toString();
		Tracer.getInstance();
		Logger.log(touchScreenInfoString, this, "process");
	}
}
