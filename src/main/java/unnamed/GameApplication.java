package unnamed;

import java.util.Hashtable;

/**
 * Subclasses supply states through createStartState and createState; the base versions throw.
 */
public class GameApplication extends BaseGameMidlet
{ 
	// Set once initGame has run; a restart builds a new state without registering again.
	private boolean gameInitialized;
	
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
	
	// Create current state; meanwhile the loading indicator names the level on the progress bar
	protected final GameControl createCurrentState() throws Exception
	{
		SessionSetup params = this.createDisplayParams();
		LoadingIndicator indicator = createLoadingIndicator();
		indicator.begin( params );
		GameControl state = createState( params );
		indicator.end( params );
		return state;
	}
	
	// Registers the game's own sets and resources; runs once, before the first state is built
	protected void initGame()
	{
	}
	
	// Create the indicator that shows a game's load
	protected LoadingIndicator createLoadingIndicator() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// Puts the progress screen on the display with the message, pausing the game meanwhile
	protected final void showProgress( String message, ProgressScreen progress )
	{
		progress.reset();
		progress.setProgress( 2, message );
		onCommand( Messages.getInstance().showCommand, progress );
	}
	
	/* ------------------------------------------------------------------------------------- */
	
	// On Game Start: run the start task in the background
	@Override
	public final synchronized void onGameStart()
	{
		ConfigStore.log(null);
		
		if( !this.gameInitialized )
		{
			initGame();
			this.gameInitialized = true;
		}
		
		// Resets the progress bar before the task shows it.
		ProgressScreen.getInstance().reset();
		TaskRunner.getInstance().execute( new GameStartTask(this) );
	}
	
	// On Dispose: the stopped state leaves nothing playing, and the sensors stop reporting
	@Override
	protected void onDispose()
	{
		SoundPlayer.getInstance().stopAll();
		SensorHub.getInstance().stopSensors();
	}
	
	// On Restart: run the load task with the saved content
	@Override
	public final synchronized void onRestart()
	{
		ConfigStore.log(null);
		
		ProgressScreen.getInstance().reset();
		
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
