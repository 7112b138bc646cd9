package unnamed;

public final class PlatformSelector 
{
	/**
	 * API level 5 or higher gets ModernApiHelper. Anything lower gets LegacyApiHelper.
	 */
	public final static ApiHelper select() 
	{
		ApiHelper apiHelper;
		
		if(SdkVersion.getInstance()
			.getSdkVersion() >= 5) 
		{
			apiHelper = ModernApiHelper.getInstance();
		}
		else 
		{
			apiHelper = LegacyApiHelper.getInstance();
		}
		
		return apiHelper;
	}
}
