package unnamed;

/**
 * The states of the online menus. The game hands each new state to its StateHandler, which shows
 * the matching form or runs the matching task.
 */
public final class FormStates
{
	private static final FormStates INSTANCE=new FormStates();
	
	// Forms shown for input.
	public final GameState loginForm=GameStateFactory.createState("LOGIN_FORM_STATE");
	public final GameState createGameForm=GameStateFactory.createState("CREATE_GAME_FORM_STATE");
	public final GameState lobby=GameStateFactory.createState("LOBBY_STATE");
	public final GameState gameRoom=GameStateFactory.createState("GAME_ROOM_STATE");
	
	// Server work in progress, under the wait screen.
	public final GameState login=GameStateFactory.createState("LOGIN_STATE");
	public final GameState createGame=GameStateFactory.createState("CREATE_GAME_STATE");
	public final GameState joining=GameStateFactory.createState("JOINING_STATE");
	
	// The main menu and the options screen.
	public final GameState homeState=GameStateFactory.createState("HOME_STATE");
	public final GameState optionsState=GameStateFactory.createState("OPTIONS_STATE");
	
	public static FormStates getInstance()
	{
	return INSTANCE;
	}
}
