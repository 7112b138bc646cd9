/*
 * Singleton activity feature whose onCreate ignores the activity, so running it has no effect on
 * setup.
 */
package unnamed;

import android.app.Activity;

public final class NullActivityFeature 
	extends ActivityFeature 
{

	private static final NullActivityFeature instance = 
		new NullActivityFeature();
	
	public NullActivityFeature()
	{
		super();
	}

	public static NullActivityFeature getInstance()
	{
		return(instance);
	}

	@Override
	public final void onCreate(Activity activity) 
	{
		//Do not process
	}
}
