package unnamed;

import org.tallezo.game.tankmassacre.threed.R;

public final class ImageResourceRegistrar 
	extends ResourceLoader
{
	@Override
	public final void load()
	{
		AppContextProvider appContextProvider = 
			AppContextProvider.getInstance();
		
		appContextProvider.addResource(
			"/touch_button_next_64_by_64.png", 
			R.raw.touch_button_next_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_create_64_by_64.png", 
			R.raw.touch_button_create_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_join_64_by_64.png", 
			R.raw.touch_button_join_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_login_64_by_64.png", 
			R.raw.touch_button_login_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_refresh_64_by_64.png", 
			R.raw.touch_button_refresh_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_leave_64_by_64.png", 
			R.raw.touch_button_leave_64_by_64);
	}
}
