/*
 * Runs on the task runner after a game end while the room is disconnected.
 */
package unnamed;

/**
 * Polls once per second until the game is running, then opens the waiting room.
 */
final class RoomReadyTask implements Runnable {

    private final GameConnection room;

    RoomReadyTask(GameSessionBase session, GameConnection room) {
        this.owner    = session;
        this.room     = room;
    }

    @Override
    public final void run() {
        boolean escape = false;
        // The loop runs while counter is between 200 and 0, so it makes up to 201 failed checks,
        // each followed by a one-second sleep, then stops without opening the room.
        int counter = 200;
        while (counter >= 0  && !escape) {
            try {
                if (this.room.isGameRunning()) {
                    owner.openWaitingRoom(); //GAME_ROOM = 2;
                    escape = true;
                }
                else
                {
                    Thread.sleep(1000);
                    counter -= 1;
                }
            } catch (Exception e) {
                Tracer.getInstance().getClass();
                Tracer.getInstance().getClass();
                ConfigStore.log(ExceptionInfo.format("Exception", RoomReadyTask.this, "run", e));
                // Any exception, including an interrupted sleep, ends polling after it is logged.
                escape = true;
            } // catch
        } // while
    } // run
    final GameSessionBase owner;
}
