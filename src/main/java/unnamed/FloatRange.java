package unnamed;

public final class FloatRange 
{
	private static final FloatRange instance = new FloatRange();

	public final float min=0;
	/**
	 * Evaluates to 1.0. Min is 0, which Light uses as its starting position w.
	 */
	public final float max = (float)1/(float)1;
		
	public FloatRange(){}
		
	public static FloatRange getInstance() 
	{
		return(instance);
	}
}
