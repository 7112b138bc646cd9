/*
 * Runs on TaskRunner after GameRoomScreen's quit key. It leaves the session, reporting progress,
 * and sets the game to the lobby form. If that fails, it records the error and closes the progress
 * screen.
 */
package unnamed;

final class QuitRoomTask implements Runnable {
	final GameRoomScreen owner;

	QuitRoomTask(GameRoomScreen gameRoomScreen) {
		owner = gameRoomScreen;
	}

	@Override
	public final void run()
     {try{
     	 ProgressScreen progress = ProgressScreen.getInstance();
     			progress.setProgress(6, "Quitting Game Room");
	       GameSession gameSession = ServiceLocator.getInstance().getRegistry();
        gameSession.leave();
        progress.setProgress(6, "Exited Game Room");
        owner.game.setState(FormStates.getInstance().lobby);
     }
     catch(Exception e)
     {	String uri = "Exception";
     		Tracer.getInstance().getClass();
          	final ExceptionReport alertData = ExceptionInfo.create(uri, this,"setGameState", e);
          	ConfigStore.record(alertData);
          	ProgressScreen.getInstance().close();}}
}
