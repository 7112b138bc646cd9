/*
 * Fixed game settings, set once in the constructor; getLimit returns 2800 for every instance.
 */
package unnamed;

public final class GameConfig
{
	private final int limit;
	private final int maxWidth;
	private final int maxHeight; 
	private final int interval;
	private final int rate;
	
	public GameConfig()
	{
	limit = 2800;
        maxWidth = 60;
	maxHeight = 60;
        interval = 30;
        rate = 15;}
	
	public final int getLimit(){return limit;}
}
