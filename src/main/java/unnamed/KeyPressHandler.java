/*
 * Turns a numeric command into a game key press. The key table gives the key, the event table
 * builds an event on the game, and the press dispatcher fires it.
 */
package unnamed;

public final class KeyPressHandler extends Receiver {
    private final GameKeyEventTable eventTable = GameKeyEventTable.getInstance();
    private final KeyTable keyTable = KeyTable.getInstance();
    private final GameScene game;

    public KeyPressHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public final void handle(int command) {
        try {
            Logger.log("Start: " + command, this, "keyPressed");
            KeyBase key = this.keyTable.getKey(command);
            GameKeyEvent event = this.eventTable.createEvent(this.game, key);
            KeyPressDispatcher.getInstance().fireEvent(event);
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "addGameKeyEvent", e));
        }
    }
}
