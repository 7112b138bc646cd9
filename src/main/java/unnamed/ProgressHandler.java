/*
 * Base progress handler whose four callbacks all throw "Not Implemented", so a subclass must
 * override each one it uses. The constructor only logs.
 */
package unnamed;

public class ProgressHandler 
{
	public ProgressHandler()
	{
		Tracer.getInstance();
		Tracer.getInstance();
		Logger.log("Start", this, "Constructor");
	}

	public void onProgress(final int progress, ProgressState progressState) 
	{
		// Throws the checked Exception without declaring it; writing throw lets the compiler treat
		// the call as the end of the method.
		throw ProgressHandler.<RuntimeException>sneakyThrow(new Exception("Not Implemented"));
	}

	public void prepare(ProgressState progressState) 
		throws Exception
	{
		throw new Exception("Not Implemented");
	}
	
	public void onShow(final int drawables[], ProgressState progressState)
	{
		throw ProgressHandler.<RuntimeException>sneakyThrow(new Exception("Not Implemented"));
	}

	public void onHide(final int drawables[], ProgressState progressState)
	{
		throw ProgressHandler.<RuntimeException>sneakyThrow(new Exception("Not Implemented"));
	}

	//Throws the checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) 
		throws T
	{
		// The cast is erased at runtime, so the original Exception propagates even though T is
		// inferred as RuntimeException.
		throw (T) throwable;
	}
}
