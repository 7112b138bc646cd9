/*
 * The game room form. Keys 1 and 6 move the selection, while 48, 49 and 51 start the game, refresh
 * the player list and leave the room by handing a task to TaskRunner. refresh reloads the lobby
 * through the session and rebuilds the list with GameRoomFactory's player labels, reporting
 * progress and status as it goes.
 */
package unnamed;

public final class GameRoomScreen extends ScreenForm
{
	/**
	 * Package-visible so QuitRoomTask can set the game's state. Also supplies the colours and the
	 * menu state handler.
	 */
	final Game game;

    public GameRoomScreen(Game game,
    		GameState state,
        String title,
        FormEntry[] items,FormCommand[] commands,FormOverlay overlay)
    {super(game,state,title,items,commands,overlay);
     this.game = game;}

    // Reloads the player list of the current game; called from LobbyRefreshTask
    final void refresh()
	{try{
		ProgressScreen progressBar = ProgressScreen.getInstance();
        progressBar.setProgress(6,"Trying Lobby Refresh");
        GameSession session = ServiceLocator.getInstance().getRegistry();
        		// prepareRefresh runs before refreshLobby, and the items are cleared only after
        		// both succeed, so a failed refresh leaves the old list on screen.
        		session.prepareRefresh();
        		progressBar.setProgress(6,"Refreshing Lobby");
        session.refreshLobby();
			clearItems();
			FormEntry[] items = GameRoomFactory.createPlayerSlots(game.getSessionSetup().getLeft(),game.getSessionSetup().getRight());
			// Each player label gets an empty command, as in GameRoomFactory.createRoomFor.
			for(int i = 0;i < items.length;i++)addItem(items[i],FormCommand.none());
			progressBar.setProgress(6,"Lobby Refreshed");
			NotificationSender notify = NotificationSender.getInstance();
		        notify.notifyStatus("Lobby Refreshed");}
    catch(Exception e)
		{String uri = "Exception";
		 Tracer.getInstance().getClass();
		 final ExceptionReport alertData = ExceptionInfo.create(uri,this,"refresh",e);
		 ConfigStore.record(alertData);
		 // Reporting the failure can fail too. That second error is recorded in its own catch, so
		 // refresh does not throw from here.
		 try{
		 ProgressScreen progressBar = ProgressScreen.getInstance();
		                progressBar.setProgress(6,"Unable to Refresh");
		                NotificationSender notify = NotificationSender.getInstance();
		                notify.notifyStatus("Unable to Refresh");
		 }
		 catch(Exception era)
		 {uri = "Exception";
		  Tracer.getInstance().getClass();
		  final ExceptionReport alertDataB = ExceptionInfo.create(uri,this,"refresh",era);
		  ConfigStore.record(alertDataB);
		 }
		}finally{
			// Runs on success and on failure.
			ProgressScreen.getInstance().close();
		}}

    @Override
    public final void consume(ObjectList events)
    {int len = events.size();
    	for(int i = 0 ;i < len;i++)
    		handleKey(((GameKeyEvent)events.get(i)).getColumn());
    	events.clear();}

    @Override
    public final void handleKey(int keyCode)
    {try{
    	switch(keyCode)
    	{
    	case 1:
      case 6: moveSelection(keyCode);break;
    	case 48:
    			final GameSession gameSession = ServiceLocator.getInstance().getRegistry();
          final MenuStateHandler menuHandler = (MenuStateHandler)game.getStateHandler();
    		// Start is refused only when the session has no instances and no current game.
    		// Otherwise the main menu is shown, this form's key listener is unregistered and
    		// StartGameTask runs on TaskRunner.
    		if(gameSession.getInstances().size() <= 0 &&
              gameSession.getCurrentGame() == null)
          NotificationSender.getInstance().notifyStatus("No Game Available");
    		else{
        menuHandler.showMainMenu();
        KeyEventBus.getInstance().unregister(getListener());
        SoundPlayer.getInstance().play(Sounds.click());
    			TaskRunner.getInstance().execute(new StartGameTask(this,gameSession,menuHandler));
       }break;
    	// The refresh itself runs in LobbyRefreshTask; only the sound and status message happen
    	// here.
    	case 49:
        SoundPlayer.getInstance().play(Sounds.click());
    		NotificationSender.getInstance().notifyStatus("Refreshing");
        TaskRunner.getInstance().execute(new LobbyRefreshTask(this));
        break;
    	case 51:
        // Quitting unregisters the key listener before QuitRoomTask leaves the session.
        final MenuStateHandler handler = (MenuStateHandler)game.getStateHandler();
    			handler.showMainMenu();
          KeyEventBus.getInstance().unregister(getListener());
          SoundPlayer.getInstance().play(Sounds.click());
    			TaskRunner.getInstance().execute(new QuitRoomTask(this));
            break;
    	}}
    catch(Exception e)
    {String uri = "Exception";
   	Tracer.getInstance().getClass();
    	final ExceptionReport alertData = ExceptionInfo.create(uri, this,"keyPressed", e);
    	ConfigStore.record(alertData);}}
}
