/*
 * Handles the app's menu commands and lifecycle hooks for online play. Each navigation command
 * shows a progress screen, moves the controller to a form state, re-attaches this object as
 * command listener and then sends the show command back through onCommand. Back and exit commands
 * also stop or leave the GameSession held by the ServiceLocator registry. Any command not matched
 * here, and exit commands after their cleanup, go to the base class. Pause, resume and destroy
 * call the session around the base hooks, and most handlers record errors in ConfigStore instead
 * of throwing them.
 */
package unnamed;

public class GameMidlet extends LicenseInitializer
{
  /**
   * Shows the main menu, leaves the session, returns the controller to the lobby form and closes
   * the progress screen, which reports each step. The controller must be a Game, because of the
   * cast.
   */
  private void quitGame()
  {final ProgressScreen progressBar = ProgressScreen.getInstance();
   final GameSession gameSession = ServiceLocator.getInstance().getRegistry();
   final FormStates formStates = FormStates.getInstance();
   final Game game = (Game)getController();
   final MenuStateHandler menuHandler = (MenuStateHandler)game.getStateHandler();
   menuHandler.showMainMenu();
   progressBar.setProgress(6,"Quitting Game");
   gameSession.leave();
   progressBar.setProgress(6,"Exited Game");
   getController().setState(formStates.lobby);
   getController().setCommandListener(this);
   progressBar.close();}

  /**
   * synchronized, so commands from different threads run one at a time. The recursive calls below
   * re-enter the lock on the same thread, which Java allows.
   */
  @Override
  public final synchronized void onCommand(Command command,BaseScreen displayable)
  {try{
  Tracer.getInstance().getClass();
  final String format = "Command: ";
  final String commandText = format + command.getLabel();
  ConfigStore.record(null);
  final CommandCodes navigation = CommandCodes.getInstance();
  final FormStates formStates = FormStates.getInstance();
  final GameSession gameSession =
    ServiceLocator.getInstance().getRegistry();
    // Commands are matched by identity against the shared CommandCodes fields.
    if(command == navigation.home){
            showProgress(Messages.getInstance().pleaseWait,
               ProgressScreen.getInstance());
    // Every navigation branch follows the same order: progress screen, new form state, this object
    // re-attached as listener, then the show command dispatched again.
    getController().setState(formStates.homeState);
    getController().setCommandListener(this);
    onCommand(Messages.getInstance().showCommand,null);}
    
    else if(command == navigation.onlineOptions)
    {
    showProgress(Messages.getInstance().pleaseWait,
     ProgressScreen.getInstance());
    getController().setState(formStates.optionsState);
    getController().setCommandListener(this);
    onCommand(Messages.getInstance().showCommand,null);
    }
    else  if(command == navigation.connect && !(getController() instanceof Game))
    {
    // The online menus run on a Game: the start screen gives way to one, whose thread runs the
    // login form (LoadedGameControl.onStart), and Connect then goes on as below.
    TaskRunner.getInstance().execute(new Runnable(){
     public void run(){
      try{
      // This runs on the task thread, so each onCommand call here waits until no other thread is
      // inside this synchronized method.
      onCommand(Messages.getInstance().showCommand,ProgressScreen.getInstance());
      stopThread();
      // The thread is stopped before the state is rebuilt, and it is started again only after the
      // login form is set.
      setState(createCurrentState());
      getController().setState(FormStates.getInstance().loginForm);
      startThread();
      // The resent Connect takes the plain Connect branch only if getController() now returns a
      // Game; otherwise it lands in this branch again.
      onCommand(CommandCodes.getInstance().connect,null);}
      catch(Exception e)
      {ConfigStore.record(ExceptionInfo.create("Exception",GameMidlet.this,"connect",e));}}});
    }
    else  if(command == navigation.connect)
    {
    showProgress(Messages.getInstance().pleaseWait,
     ProgressScreen.getInstance());
    getController().setState(formStates.loginForm);
    getController().setCommandListener(this);
    onCommand(Messages.getInstance().showCommand,null);
    }
    else if(command == navigation.lobby)
    {
    showProgress(Messages.getInstance().pleaseWait,
     ProgressScreen.getInstance());
    getController().setState(formStates.lobby);
    getController().setCommandListener(this);
    onCommand(Messages.getInstance().showCommand,null);
    }
    else if(command == navigation.onlineBack)
    {
    // Back: an owner in the playing, end-result or high-score state stops the game and returns to
    // the game room. An owner already in the game room leaves through quitGame. A non-owner leaves
    // only when its local session id is non-zero. In every other case the owner path logs a
    // warning and the non-owner path does nothing.
    if(gameSession.isOwnerJoined())
    {final GameState current =
            getController().getState();
    // The states are compared by reference with the static state fields.
    if(current ==
       GameState.playingGameState ||
     current ==
      GameScene.endResultState ||
      current ==
       GameScene.highScoreState)
     {final GameSession roomSession =
       ServiceLocator.getInstance().getRegistry();
      final FormStates states = FormStates.getInstance();
      final Game game = (Game)getController();
      final MenuStateHandler menuHandler =
        (MenuStateHandler)game.getStateHandler();
      menuHandler.showMainMenu();
      roomSession.stopGame();
      getController().setState(states.gameRoom);
      getController().setCommandListener(this);
      ProgressScreen.getInstance().close();}

   else if(getController().getState() == formStates.gameRoom)
     quitGame();
   else{
     final String warning = "Owner Trying To Goto Lobby in wrong state: ";
     Logger.log(warning + getController().getState(),this);}
   }
   else if(gameSession.getLocalSessionId() != 0)
    quitGame();
   }
   else
   {
    final CommandCodes commands = CommandCodes.getInstance();
    // exit and forceExit both stop the game, close the connection and stop the registry thread
    // before the base handler runs.
    if(command == commands.exit)
    {
     gameSession.stopGame();
     gameSession.closeConnection();
     ServiceLocator.getInstance().getRegistry().stopThread();
    }
    else if(command == commands.forceExit)
    {
     gameSession.stopGame();
     gameSession.closeConnection();
     ServiceLocator.getInstance().getRegistry().stopThread();
    }
    super.onCommand(command,displayable);
   }}

  catch(Exception e)
   {final String uri = "Exception";
    Tracer.getInstance().getClass();
    final ExceptionReport alertData = ExceptionInfo.create(uri,this,"commandAction",e);
    ConfigStore.record(alertData);}}

  /**
   * Any error while pausing is recorded rather than thrown.
   */
  @Override
  protected final void pauseState(boolean unloadOnly)
  {try{
   Tracer.getInstance().getClass();
   ConfigStore.record(null);
   // The session's loop pauses only when unloadOnly is set. The base pause runs either way.
   if(unloadOnly){
   final GameSession gameSession =
        ServiceLocator.getInstance().getRegistry();
    gameSession.pauseIfRunning();}
    super.pauseState(unloadOnly);}
    catch(Exception exception)
    {final String uri = "Exception";
     Tracer.getInstance().getClass();
     final ExceptionReport alertData =
        ExceptionInfo.create(uri,this,"pauseApp",exception);
     ConfigStore.record(alertData);
    }}

  /**
   * The base resume runs first, and the session loop resumes only when unconditional is set. There
   * is no try block, so an exception here reaches the caller.
   */
  @Override
  protected final void resumeState(boolean unconditional)
  {Tracer.getInstance().getClass();
   ConfigStore.record(null);
   super.resumeState(unconditional);
   if(unconditional){
   final GameSession gameSession =
      ServiceLocator.getInstance().getRegistry();
   gameSession.resumeIfRunning();}}

  /**
   * The session thread is stopped before the base destroy runs. If stopThread throws, the base
   * destroy is skipped and the error is recorded.
   */
  @Override
  protected final void onDestroy(boolean unconditional)
  {try{
  final GameSession gameSession =
      ServiceLocator.getInstance().getRegistry();
  gameSession.stopThread();
  super.onDestroy(unconditional);}
  catch(Exception exception)
  {final String uri = "Exception";
   Tracer.getInstance().getClass();
   final ExceptionReport alertData =
      ExceptionInfo.create(uri,this,"destroyApp",exception);
   ConfigStore.record(alertData);}}
}
