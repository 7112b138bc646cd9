/*
 * Singleton that checks whether a file exists in the app's private storage by trying to open it.
 * The context is read from AppContextProvider when the class first loads, so the provider must
 * already hold a context by then.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;

public final class StorageChecker
{
	private static final StorageChecker instance = new StorageChecker( AppContextProvider.getInstance().getContext() );
	
	// Application Context
	private Context context;
	
	// private Constructor
	private StorageChecker( Context context )
	{
		this.context = context;
	}

	
	/* ------------------------------------------------------------------------------------- */

	public static StorageChecker getInstance()
	{
		return instance;
	}
	
	/* ------------------------------------------------------------------------------------- */

	public final boolean exists( String path )
	{
		boolean exists;
		
		try{
			// Opening without an error means the file exists; only FileNotFoundException counts as
			// absent.
			context.openFileInput(path);
			exists = true;
		} catch(FileNotFoundException e){
			exists = false;
		}
		
		return exists;
	}
	
	
}
