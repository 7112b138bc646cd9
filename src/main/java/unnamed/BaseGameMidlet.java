package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The MIDlet. Holds the current game state, starts and stops its thread
 * and handles the application commands.
 */
public class BaseGameMidlet extends Midlet implements CommandHandler 
{ 
	// Current sub state of application
	private GameControl currentState;
	// Last state of a command
	private GameState commandState;
	// Primary game thread
	private Thread gameThread; 
	// Current Load menu
	private LoadMenu loadMenu;
	// Time manager
	private final GameTimer timer;
	
	// Screen specific
	private boolean fullScreen;
	private boolean resized;
	
	// Command throttling
	private final CooldownTimer throttle;
	
	// Constructor
	public BaseGameMidlet()
	{
		// Starts with no game marked as playing, so the first play command passes.
		this.commandState = GameState.noGameState;
		// Setup Throttler
		this.throttle = new CooldownTimer(2200);
		AppSettings.getInstance().configure(657);
		// Set Command Listener
		ProgressScreen.getInstance().setCommandListener(this);
		PaintManager.getInstance().setMode(PaintManager.automatic());
		SaveSlots.getSaves().refresh();
		// Initialize timer
		timer = new GameTimer(0);
	}

	/* ------------------------------------------------------------------------------------- */
	
	// On Command
	@Override
	public synchronized void onCommand( Command command, BaseScreen displayable )
	{
		// Synchronized and reentrant: nested onCommand calls, such as open from other branches,
		// run on the same thread under the same lock.
		try
		{
			CommandCodes codes = CommandCodes.getInstance();
		
			if( command == codes.resumeGame )
			{
				// Re-shows the game only when another screen is on display.
				if( DisplayManager.getInstance().getCurrent() != this.currentState )
					show((BaseScreen) currentState);
				
				this.resumeState(false);
			}
			else if( command == codes.back )
			{
				((MenuScreen)displayable).close();
				show((BaseScreen) currentState);
				this.resumeState(false);
			}
			else if( command == codes.exit )
			{
				// With no update listeners nobody can handle exit, so the app exits directly; the
				// null event is posted either way.
				if( UpdateDispatcher.getInstance().getListeners().size() == 0 ) exitApp(true);
				UpdateDispatcher.getInstance().fireEvent( (InputEvent) null );
			}
			else if( command == codes.forceExit )
			{
				this.exitApp(false);
			}
			// Game Canvas Start processes
			else if
			(
				command == codes.play || 
				command == codes.playAgain || 
				command == codes.playNext
			)
			{	
				// A repeated play is ignored while commandState is playing. Only play and
				// playAgain keep that state after this call; playNext resets it at the end.
				if( this.commandState == GameState.playingGameState ) 
				{
					// Startgame already called
					ConfigStore.log(null);
				}
				else
				{
					// A throttled play is only logged, and commandState stays unchanged.
					if( throttle.isReady(Clock.getInstance().now()) )
					{
						// The next level goes on from the level the game reached.
						if( command == codes.playNext ) setSavedState( copyState() );
						// commandState is marked playing only after onRestart returns without
						// throwing.
						onRestart();
						this.commandState = GameState.playingGameState;
					}
					else
					{
						ConfigStore.log(null);
					}
				}
			}
			// Game Canvas Restart processes
			else if( command == codes.restart )
			{
				if( throttle.isReady(Clock.getInstance().now()) )
				{
					// The running thread is stopped before onGameStart builds a new state.
					this.stopThread();
					this.onGameStart();
				}
			}
			else if( command == Messages.getInstance().resumeCommand )
			{
				this.resumeState(false);
			}
			else if( command == Messages.getInstance().pauseCommand )
			{
				this.pauseState(false);
			}
			else if( command == Messages.getInstance().showCommand )
			{
				// Pauses the game before showing the screen, e.g. the progress bar shown by the
				// start and load tasks. No screen means the game itself, after a state change.
				this.pauseState(false);
				this.show(displayable != null ? displayable : (BaseScreen) currentState);
				// The game itself, now on display, runs on.
				if( displayable == null ) this.resumeState(false);
			}
			else if( command == codes.open )
			{
				this.pauseState(false);
				((MenuScreen)displayable).prepare();
				this.show(displayable);
			}
			// Switch from User Input to User Selection
			else if( command == codes.inputMode )
			{
				((GameScene)currentState).addCommand( codes.selectMode );
				((GameScene)currentState).removeCommand( codes.inputMode );
			}
			// Switch from User Selection to User Input
			else if( command == codes.selectMode )
			{
				// Pausing and then resuming restarts the sensors before the input mode switches.
				this.pauseState(false);
				this.resumeState(false);
				
				((GameScene)currentState).addCommand( codes.inputMode );
				((GameScene)currentState).removeCommand( codes.selectMode );
			}
			// Graphical Settings changed
			else if( command == codes.applyGraphics )
			{
				if( displayable instanceof GraphicsSettingsScreen )
				{
					SettingsApplier.prepare();
					SettingsApplier.apply((SettingsScreen)displayable);
				}
			}

			// Menu Loading
			
			// Supplier for game configuration screen
			else if( command == GameSetupScreen.openCommand )
			{
				if( displayable instanceof LevelScreen )
				{
					((LevelScreen)displayable).close();
				}
				// Goes through open, so the game pauses and the screen is prepared before showing.
				this.onCommand( codes.open, new GameSetupScreen(this, createDisplayParams()) );
			}
			else if( ScoreCommands.getInstance().contains(command) )
			{
				if( displayable instanceof HighScoreLoadScreen )
				{
					((HighScoreLoadScreen)displayable).executeCommand(command);
				}
			}
			else if( command == ScoreCommands.getInstance().openCommand )
			{
				this.onCommand( codes.open, createMenu() );
			}
			// Back from game configuration
			else if( command == GameSetupScreen.backCommand )
			{
				((MenuScreen)displayable).close();
				// Going back from game setup returns to level selection.
				this.onCommand( LevelScreen.openCommand, null );
			}
			// Level selection
			else if( command == LevelScreen.openCommand )
			{
				this.onCommand
				(
					codes.open, 
					new LevelScreen(this, createDisplayParams(), createOptions())
				);
			}
			else if( command == LevelScreen.selectCommand )
			{
				if( displayable instanceof LevelScreen )
				{
					((LevelScreen)displayable).select();
				}
			}
			// In game options
			else if( command == OptionsScreen.openCommand )
			{
				this.pauseState(false);
				// Set dynamic load counter
				ProgressScreen.getInstance().setProgress(50, "In Game Options");
				// Build in game options menu
				SessionSetup params = this.createDisplayParams();
				OptionsScreens.create(this, new InGameOptions(), "Options In Game", params.getLeft(), params.getRight());
				// Continue with current state
				OptionsScreen options = OptionsScreens.get();
				// The options screen continues with the current state rather than creating one.
				options.setGame(currentState);
				// Show options menu
				this.onCommand( codes.open, options );
			}
			else if( command == OptionsScreen.applyCommand )
			{
				SettingsApplier.prepare();
				SettingsApplier.apply(OptionsScreens.get());
			}
			
			// Graphic Settings
			
			else if( command == codes.options )
			{
				FrameSync.sync();
				
				FeatureKeys features = FeatureKeys.getInstance();
				
				// Records the full-screen setting and clears resized when options open, for use
				// when they close.
				this.fullScreen = FeatureChecker.getInstance().isEnabled(features.fullScreen);
				ResizeWatcher.getInstance().reset();
				this.resized = false;
				
				SessionSetup params = this.createDisplayParams();
				this.onCommand( codes.open, GameOptionsFactory.getInstance().create(this, "Game Options", params.getLeft(), params.getRight()) );		
			}
			else if( command == codes.closeOptions )
			{				
				// A display change while the options were open needs a new layout too.
				this.resized = ResizeWatcher.getInstance().hasChanged();
				ResizeWatcher.getInstance().reset();
				this.onCommand( codes.back, displayable );
				
				boolean change = this.fullScreen != FeatureChecker.getInstance().isEnabled(FeatureKeys.getInstance().fullScreen);
				this.resized |= change;
				Logger.log
				(
					"Close isFullScreen/change: "+
					this.fullScreen + 
					change+
					" isResized: "+
					this.resized,
					this,
					"commandAction"
				);
				
				// Check if resized
				if( resized )
				{	
					FeatureKeys features = FeatureKeys.getInstance();
					ScreenModeSwitcher selection = ScreenModeSwitcher.getInstance();
					FeatureChecker.getInstance().isEnabled(features.fullScreen);
					selection.apply();
					
					// After a resize, the selected screen mode is applied and the game restarts
					// through the throttled restart command.
					this.onCommand( codes.restart, displayable );
				}
				// Another drawing path shows in a view of its own, and the game restarts as after a
				// resize, so what it draws is loaded again through that path's image factory.
				if( DrawingPathSwitcher.getInstance().apply() )
				{
					this.onCommand( codes.restart, displayable );
				}

				FrameSync.sync();
			}
			
			// Load and Save
			
			else if( command == codes.loadGame )
			{
				this.pauseState(false);
				
				SaveSlots saves = SaveSlots.getSaves();
				saves.refresh();
				saves.open();
				
				// The load menu is built once and refreshed on later opens.
				if( loadMenu == null )
				{
					SessionSetup params = this.createDisplayParams();
					this.loadMenu = new LoadMenu(this, "Load Game", params.getLeft(), params.getRight());
				}
				else loadMenu.refresh();
				
				this.onCommand( codes.open, loadMenu );
			}
			else if( command == codes.loadSelected )
			{
				// Requires loadGame to have run first, since loadMenu is created there.
				int index = loadMenu.getSelectedIndex();
				
				// -1 means nothing is selected, and the command does nothing.
				if( index != -1 )
				{
					SaveSlots manager = SaveSlots.getSaves();
					
					this.setSavedState( manager.load(index) );
					
					this.loadMenu.close();
					
					Logger.log( CommandQueue.getInstance().toString(), this, "commandAction" );
					// If play is throttled or a game is already marked playing, the loaded state
					// is installed but not restarted.
					this.onCommand( codes.play, null );
					Logger.log( CommandQueue.getInstance().toString(), this, "commandAction" );
				}
			}
			else if( command == codes.deleteSelected )
			{
				int index = loadMenu.getSelectedIndex();
				
				if( index != -1 )
				{
					SaveSlots manager = SaveSlots.getSaves();
					// Removes, refreshes and stores before refreshing the menu, so the list
					// matches storage.
					manager.remove(index);
					manager.refresh();
					manager.store(1);
					
					this.loadMenu.refresh();
				}
			}
			else if( command == codes.saveGame )
			{
				SaveSlots manager = SaveSlots.getSaves();
				
				// The state is paused while its settings are copied and resumed afterwards.
				this.pauseState(false);
				manager.save( this.copyState() );
				this.resumeState(false);
			}
			else if( command == HighScoreEntryScreen.submitCommand )
			{
				ConfigStore.log(null);
				// Focus is returned to the game before going back from the entry screen.
				this.currentState.onFocusChange(true);
				this.onCommand( codes.back, displayable );
			}
			else if( command == codes.menu )
			{
				this.onCommand( codes.open, createScreen() );
			}
			else if( command == codes.about )
			{
				ViewSwitcher switcher = ViewSwitcher.getInstance();
				switcher.switchTo( switcher.topView );
			}
			
			// Reset command state unless a game start command was given
			if
			( 
				!(command == codes.play) && 
				!(command == codes.playAgain) 
			) 
				commandState = GameState.noGameState;
		}
		catch( Exception e )
		{
			ConfigStore.log(ExceptionInfo.format("Exception", this, "commandAction", e));
			
			// Any failure closes the app unforced, except during the exit command, where it is
			// only logged.
			if
			( 
				!(command == CommandCodes.getInstance().exit) 
			) 
				this.exitApp(false);
		}
	}
	
	// Set current state
	protected final void setState( GameControl value )
	{
		this.currentState = value;
	}
	
	// Pause current state
	protected void pauseState( boolean unloadOnly )
	{
		ConfigStore.log(null);
		// With no state, the call is only logged, and the sensors stop either way.
		if(this.currentState != null) this.currentState.pause();
		else ConfigStore.log(null);
		// Stop sensor thread
		SensorHub.getInstance().stopSensors();
	}
	// Resume current state
	protected void resumeState( boolean unconditional )
	{
		ConfigStore.log(null);
		SensorHub.getInstance().startSensors();
		// Resume state
		if(this.currentState != null) this.currentState.resume();
		else ConfigStore.log(null);
	}
	
	// On Game Start
	protected void onGameStart() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	/* ------------------------------------------------------------------------------------- */

	// Destroy application
	@Override
	protected void onDestroy(boolean forced)
	{
		try
		{
			// Print Summarized Stats
			Logger.log
			(
				StatsLog.getInstance().toString(),
				this,
				"GameMidlet::destroyApp"
			);
			// Stops saving
			Services.getInstance().getStorage().getAutoSave().stop();
			
			// Stops the thread and disposes only when the activity is not finishing.
			if( !isFinishing() )
			{
				this.stopThread();
				this.currentState = null;
				this.onDispose();
			}
			else ConfigStore.log(null);
			
			// Calls base destroy
			super.onDestroy(true);
			
			Logger.log("End", this, "GameMidlet::destroyApp");
		}
		catch( Exception e )
		{
			ConfigStore.log(ExceptionInfo.format("Exception", this, "GameMidlet::destroyApp", e));
		}
	}
	
	// On Restart
	protected void onRestart() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// On Dispose
	protected void onDispose() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// Pause application
	@Override
	protected final void onPauseApp()
	{
		this.pauseState(true);
		// Autosave stops on pause and restarts in onStart.
		Services.getInstance().getStorage().getAutoSave().stop();
	}
	

	// Start application
	// Paused -> Active :: resume
	// Not Started -> Active :: start
	@Override
	protected final void onStart()
	{
		try
	    {
			// Start saving states
			Services.getInstance().getStorage().getAutoSave().start();
			ConfigStore.log(null);
	
			// No state means a first start, which builds one. Otherwise the state resumes only if
			// it is the screen on display.
			if( currentState == null )
				onGameStart();
			else 
			{
				ConfigStore.log(null);
				if
				(
					currentState == DisplayManager.getInstance().getCurrent()
				)
					// Starts state
					this.resumeState(false);
				else
					ConfigStore.log(null);
			}
	    }
		catch( Exception e )
	    {
			ConfigStore.log(ExceptionInfo.format("Exception", this, "startApp", e));
			
			// A startup failure destroys and finishes the app.
			this.onDestroy(false);
			this.finish();
	    }
	}
	
	// Create screen
	protected BaseScreen createScreen()
	{
		// start menu
		return new LayeredRenderer(this, createDisplayParams(), StartMenuConfig.getInstance().getLayout());	
	}
	
	// Create options menu
	protected LevelOptions createOptions() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	// Create high score menu
	protected HighScoreLoadScreen createMenu() throws Exception
	{ throw new Exception("Not Implemented"); }
	
	
	/* ------------------------------------------------------------------------------------- */
	
	protected final void startThread()
	{
		// Requires a current state. A new thread is created on each call, and the state gets its
		// thread before it starts.
		gameThread = new Thread( currentState );
		String status = "Thread Priority: " + gameThread.getPriority();
		ConfigStore.log(null);
		currentState.setThread(this.gameThread);
		gameThread.start();
	}
	
	protected final void stopThread() throws InterruptedException
	{
		ConfigStore.log(null);
		// Queues and dispatchers are cleared before the state is told to stop, so no pending
		// commands or keys reach it.
		MessageDispatcher.getInstance().clear();
		TaskRunner.getInstance().stop();
		CommandQueue.getInstance().clear();
		KeyEventBus.getInstance().clear();
		PlatformSelector.select();
		
		// Thread sync
		if( currentState != null )
		{
			ConfigStore.log(null);
			currentState.setRunning(false);
		}
		else ConfigStore.log(null);

		ThreadUtil.getInstance();
		// Waits for the old game thread, so two threads never run the same state.
		ThreadUtil.join( this.gameThread );
			
		FeatureChecker checker = FeatureChecker.getInstance();
		FeatureKeys features = FeatureKeys.getInstance();

		// The progress text depends on whether the inGame feature is enabled.
		if( checker.isEnabled(features.inGame) )
			ProgressScreen.getInstance().setProgress(50, "Stopped Game Runnable");
		else ProgressScreen.getInstance().setProgress(50, "Stopped Main Runnable");
		ConfigStore.log(null);
	}
	
	/* ------------------------------------------------------------------------------------- */
	
	public final GameControl getController()
	{
		return this.currentState;
	}
	
	protected SessionSetup createDisplayParams(){
		GameSettings displaySettings = new GameSettings(GameModes.getInstance().play, Defaults.DEFAULT_MODEL, 1, 1);
		// Builds new parameters on each call.
		return new SessionSetup(ColorPalette.getInstance().headerArea, ColorPalette.getInstance().uiArea, displaySettings);
	}
	
	@Override
	public final Hashtable copyState()
	{
		ConfigStore.log(null);
		// Create a copy of config data
		Hashtable content = new Hashtable();
		// Copyback if not nullpointer
		if( this.currentState != null )
		{
			Hashtable state = this.currentState.getSettings();
			Enumeration keys = state.keys();
			// Enumerate all keys of state
			while( keys.hasMoreElements() ) {
				Object key = keys.nextElement();
				// Copy key into new hashtable
				content.put( key, state.get(key) );
			}
		}
		// Return copyback of state
		return content;
	}

}
