package unnamed;

import java.util.Hashtable;

/**
 * Subclasses supply states through createStartState and createState; the base versions throw.
 */
public class GameApplication extends GameMidlet2
{ 
	public GameApplication()
	{
		ResourceLoader.init(this.getClass().getClassLoader(), "");
	}
	
	/* ------------------------------------------------------------------------------------- */
	
	// Create start state
	protected GameControl createStartState() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// Create state for the given display parameters
	protected GameControl createState( SessionSetup params ) throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// Create current state
	protected final GameControl createCurrentState() throws Exception
	{ return createState( this.createDisplayParams() ); }
	
	/* ------------------------------------------------------------------------------------- */
	
	// On Game Start: run the start task in the background
	@Override
	public final synchronized void onGameStart()
	{
		ConfigStore.log(null);
		
		// Resets the progress bar before the task shows it.
		ProgressBarFactory.getInstance().reset();
		TaskRunner.getInstance().execute( new GameStartTask(this) );
	}
	
	// On Restart: run the load task with the saved content
	@Override
	public final synchronized void onRestart()
	{
		ConfigStore.log(null);
		
		ProgressBarFactory.getInstance().reset();
		
		// The saved state is taken and then cleared, so a second restart gets null parameters.
		Hashtable params = getSavedState();
		// Clear Store Content
		setSavedState(null);
		
		// Loading runs on the TaskRunner, so this synchronized method returns before the new state
		// exists.
		TaskRunner.getInstance().execute( new GameLoadTask(this, params) );
		
		ConfigStore.log(null);
	}
}
