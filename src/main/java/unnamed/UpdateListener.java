/*
 * Listener that UpdateDispatcher calls with no arguments on each dispatch.
 */
package unnamed;

public interface UpdateListener extends InputEventListener
{
	public void onUpdate();
	
}
