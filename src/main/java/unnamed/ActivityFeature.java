/*
 * Base hook that runs with an activity; its onCreate does nothing until a subclass overrides it.
 */
package unnamed;

import android.app.Activity;

public class ActivityFeature 
{
	public void onCreate(Activity activity)
	{
	}

}
