/*
 * Keeps one Hardware in a static field. The first successful load creates it through
 * HardwareFactory, and later calls return it whatever name they pass. If creation fails, the error
 * is recorded and null is returned, so the next call tries again.
 */
package unnamed;

public final class HardwareLoader
{
  private static Hardware cached;
  private final static HardwareLoader instance =
                new HardwareLoader();

  private HardwareLoader(){}

  public static HardwareLoader getInstance(){
  return instance;}

  public final Hardware load(OperatingSystem name)
  {try
        {if(cached == null)
        cached = HardwareFactory.getInstance().createHardware(name);
         Tracer.getInstance().getClass();
      ConfigStore.record(null);}
    catch(Exception e)
        {final String uri = "Exception";
	 Tracer.getInstance().getClass();
	 Tracer.getInstance().getClass();
         final ExceptionReport alertData = ExceptionInfo.create(uri,this,"Constructor",e);
         ConfigStore.record(alertData);}
  return cached;}
}
