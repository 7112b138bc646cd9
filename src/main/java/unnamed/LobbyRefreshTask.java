/*
 * The Runnable that GameRoomScreen's refresh key hands to TaskRunner. It runs the screen's refresh
 * and records any exception that escapes it.
 */
package unnamed;

final class LobbyRefreshTask implements Runnable{
	final GameRoomScreen owner;

	LobbyRefreshTask(GameRoomScreen gameRoomScreen) {
		owner = gameRoomScreen;
	}

	@Override
	public final void run()
	{try{
		owner.refresh();}
    catch(Exception e)
		{String uri = "Exception";
		 Tracer.getInstance().getClass();
		 Tracer.getInstance().getClass();
		 final ExceptionReport alertData = ExceptionInfo.create(uri,this,"run",e);
		 ConfigStore.record(alertData);
		}}
}
