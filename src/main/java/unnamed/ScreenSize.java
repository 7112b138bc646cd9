/*
 * Singleton of fixed screen dimensions: 320 by 240, with limits of 800 by 600.
 */
package unnamed;

public final class ScreenSize
{
	public final int width;
	public final int height;
	public final int maxWidth;
	public final int maxHeight;
	
	private static final ScreenSize INSTANCE=new ScreenSize();
	
	public static ScreenSize getInstance()
	{
	return INSTANCE;
	}
	
	public ScreenSize()
	{
	this.width=320;
	this.height=240;
	
	this.maxWidth=800;
	this.maxHeight=600;
	}
	
}
