/*
 * On construction, initializes the license store and then copies the bundled license data resource
 * into app file storage, but only while storage lacks that file. Failures inside the copy and
 * around it are logged, and the constructor returns normally; the output stream is closed in
 * either case.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class LicenseInitializer extends GameApplication
{
	// Constructor
	public LicenseInitializer()
	{
		OutputStream out = null;
		LicenseInit low = new LicenseInit();
		
		try
		{
			LicenseStore.getInstance().init( "" );
			
			if( StorageChecker.getInstance().exists("licenseinitdata.dat") )
			{	
				ConfigStore.log(null);
			}
			else
			{	
				try
				{
					InputStream raw = 
					AppContextProvider.getInstance().openResource( "licenseinitdata.dat" );
					
					ConfigStore.log(null);
					
					// Create Stream
					out = FileStore.getInstance().openOutput( "licenseinitdata.dat" );
					
					// Write Stream
					int bytes = 0;
					// Copies one byte per read until read returns -1 at end of stream, counting
					// each byte written.
					while( true )
					{
						// Data
						int data = raw.read();
						// Break criteria
						if( data == -1 ) break;
						// Data
						out.write( data );
						bytes++;
					}
					String summary = "Wrote Bytes: "+bytes;
					ConfigStore.log(null);
					
					// Flush Data
					out.flush();
				}
				catch( Exception e )
				{
					ConfigStore.log(ExceptionInfo.format("Exception", low, "init", e));
				}
				finally
				{
					StreamCloser.getInstance().closeQuietly( out );
				}
			}	
		}
		catch( Exception u )
		{
			ConfigStore.log(ExceptionInfo.format("Exception", low, "init", u));
		}
	}
	

}
