package unnamed;

/**
 * Receives task completions; getQueue on the event tells which task finished.
 */
public interface TaskListener extends InputEventListener
{
	// Handle some event
	public void onEvent( TaskEvent e );
	
}
