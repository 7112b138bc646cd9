package unnamed;

/**
 * A game that hosts the online menus. Setting its state hands the new state to its StateHandler,
 * and the forms take their colours from its session setup.
 */
public interface Game extends GameStateHolder
{
	/** The state before any online menu. */
	GameState STATE_IDLE=GameState.noGameState;
	
	/** The state of a game that left the server. */
	GameState STATE_EXIT=GameStateFactory.createState("EXIT_GAME_STATE");
	
	StateHandler getStateHandler();
	
	SessionSetup getSessionSetup();
	
	/**
	 * What the forms draw over their rows: the message line.
	 */
	FormOverlay getDefaultFont();
	
	MessageLine getMessageDisplay();
	
	/**
	 * Before a form with text fields: the keys go to the form, not to the player's tank.
	 */
	void prepareInputForm();
	
	/**
	 * Before a form that is a list: as prepareInputForm, and the soft keyboard is closed.
	 */
	void prepareListForm();
	
	/**
	 * The screen drawn over the game, such as a form.
	 */
	void setScreen(Renderable screen);
	
	/**
	 * The touch buttons shown with the screen.
	 */
	void setMenu(TouchButtonListFactory menu);
	
	/**
	 * What the game does with the key codes while the screen is shown: the menu's and the
	 * lobby's ways of reading them, or a receiver that ignores them.
	 */
	void setBackground(Receiver keys);
	
	Receiver getMenuBackground();
	
	Receiver getLobbyBackground();
	
	/**
	 * Run each frame, such as a form's input.
	 */
	void setTask(NoOpTask task);
	
	/**
	 * Run each step of the game.
	 */
	void setUpdater(NoOpTask updater);
	
	NoOpTask getMenuUpdater();
	
	ScreenCommand getLeftCommand();
	
	ScreenCommand getRightCommand();
	
	/**
	 * Opens or closes the soft keyboard.
	 */
	void setTextInputEnabled(boolean enabled);
	
	/**
	 * Makes the other players' tanks of an online game.
	 */
	TankFactoryBase getPlayerFactory();
	
	boolean isGameRunning();
	
	void setRunning(boolean running);
	
	/**
	 * Runs the game again after an online game stopped it.
	 */
	void startGame();
	
	/**
	 * Leaves the server: the game stops and its state is STATE_EXIT.
	 */
	void disconnect();
}
