/*
 * Turns queued key events into level cheats. On each flush it walks the queue in arrival order,
 * and the first event whose column matches the level-down or level-up cheat key moves the session
 * level by one step and tells the scene through onCheatToggle(true). The queue is cleared after
 * the loop, so any later events in that batch are dropped.
 */
package unnamed;

public final class CheatKeyListener extends QueuingKeyListener
{
 private final GameActionKeys cheatCodes;
 private final GameScene gameScreen;
 
 public CheatKeyListener(final GameScene gameScreen) {
  super(new ObjectList());
  this.cheatCodes = GameActionKeys.getInstance();
  this.gameScreen = gameScreen;
 }
 
 @Override
 public final synchronized void flushBuffer() {
  try {
   final SessionSetup gameModel = this.gameScreen.getGameModel();
   final ObjectList events = super.getQueue();
   for (int count = events.size(), i = 0; i < count; ++i) {
    final int column = ((GameKeyEvent)events.get(i)).getColumn();
    if (column == this.cheatCodes.levelDownCheat.getKeyId()) {
     gameModel.getSettings().levelDown();
     final String message = "Down Level Cheat: " + gameModel.getSettings().getLevel();
     ConfigStore.log(null);
     this.gameScreen.onCheatToggle(true);
     // Stops at the first matching key, so one flush changes the level by at most one step.
     break;
    }
    if (column == this.cheatCodes.levelUpCheat.getKeyId()) {
     gameModel.getSettings().levelUp();
     final String message = "Up Level Cheat: " + gameModel.getSettings().getLevel();
     ConfigStore.log(null);
     this.gameScreen.onCheatToggle(true);
     break;
    }
   }
   events.clear();
  }
  catch (Exception e) {
   Tracer.getInstance();
   Tracer.getInstance();
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "update", e));
  }
 }
}
