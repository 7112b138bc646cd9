package unnamed;

public final class PlatformSelector 
{
	/**
	 * API level 5 or higher and anything lower both get the one ApiHelper.
	 */
	public final static ApiHelper select() 
	{
		ApiHelper apiHelper;
		
		if(SdkVersion.getInstance()
			.getSdkVersion() >= 5) 
		{
			apiHelper = ApiHelper.getInstance();
		}
		else 
		{
			apiHelper = ApiHelper.getInstance();
		}
		
		return apiHelper;
	}
}
