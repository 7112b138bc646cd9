/*
 * Picks the hardware implementation for an operating system: only the exact, case-sensitive name
 * "Linux" yields Hardware. Any other name, or any exception while reading it (including one from a
 * null argument), is logged and replaced by NoHardware, so the method does not return null.
 */
package unnamed;

public final class HardwareFactory 
{
	private static final HardwareFactory instance = 
		new HardwareFactory();
	
	private HardwareFactory()
	{
		super();
	}

	public static HardwareFactory getInstance()
	{
		return(instance);
	}

	public final Hardware createHardware(
		final OperatingSystem operatingSystem)
	{
		Hardware hardware = null;
		try
		{
			final String name = operatingSystem.getName();

			OperatingSystemSupport.getInstance();

			//Check supported platform
			if(name.compareTo("Linux") == 0)
			{
				hardware = new Hardware();
			}
			else
			{
				throw new Exception("No Hardware Imp for: " + 
					operatingSystem.getName());
			}
		}
		catch(Exception e)
		{
			Tracer.getInstance();
			ConfigStore.log(ExceptionInfo.create(
				"Ignoring Exception Returning NoHardware", this, 
				"getInstance", e));
			hardware = new NoHardware();
		}

		return(hardware);
	}
}
