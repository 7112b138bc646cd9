package unnamed;

public final class FloatRange 
{
	private static final FloatRange instance = new FloatRange();

	public final float min=0;
	/**
	 * Evaluates to 1.0. Min is 0, which Light uses as its starting position w.
	 */
	public final float max = 1f;
		
	public FloatRange(){}
		
	public static FloatRange getInstance() 
	{
		return(instance);
	}
}
