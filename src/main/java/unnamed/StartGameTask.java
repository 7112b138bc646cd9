/*
 * Runs on TaskRunner after the start key. It asks the session to start the game and, if startGame
 * returns false, has the menu handler create one. An exception is recorded and the handler rejoins
 * the lobby; the progress screen is closed in every case.
 */
package unnamed;

final class StartGameTask implements Runnable {
final GameRoomScreen owner;
private final GameSession session;
private final MenuStateHandler screen;

StartGameTask(GameRoomScreen gameRoomScreen,GameSession session,MenuStateHandler screen) {
    this.owner = gameRoomScreen;
    this.session = session;
    this.screen = screen;
}

@Override
public final void run(){try{if(!session.startGame())screen.createGame();}
    catch(Exception e)
    {String uri = "Exception";
        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();
        final ExceptionReport alertData = ExceptionInfo.create(uri, this,"run",e);
        ConfigStore.record(alertData);
        screen.joinLobby();
    }finally{ProgressScreen.getInstance().close();}}
}
