/*
 * Reads the platform API level once, at class load, by parsing Build.VERSION.SDK, and returns that
 * cached number on every later call.
 */
package unnamed;

import android.os.Build;

public final class SdkVersion 
{
	private static final SdkVersion instance = new SdkVersion();
	private final int sdkVersion;

	public SdkVersion(){
		this.sdkVersion = Integer.parseInt(Build.VERSION.SDK);
	}
	
	public static SdkVersion getInstance() 
	{
		return(instance);
	}

	public final int getSdkVersion() 
	{
		return(this.sdkVersion);
	}
}
