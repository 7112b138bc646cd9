package unnamed;

/**
 * Maps a raw key code to the game key the keypad links it to and sends it to the game as a key
 * press from the scene. Unmapped codes are dropped; errors are logged and not rethrown.
 */
public final class GameKeyHandler extends Receiver {
    private final GameScene game;
    private final KeyMap keyMap = KeypadProvider.getInstance().getKeypad().getKeyMap();
    private final GameKey unmappedKey = GameActionKeys.getInstance().unmapped;

    public GameKeyHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public final void handle(int keyCode) {
        try {
            GameKey key = this.keyMap.map(keyCode);
            if (key != this.unmappedKey) {
                GameKeyEvent event = GameKeyEventTable.getInstance().createEvent(this.game, key);
                KeyPressDispatcher.getInstance().fireEvent(event);
            } else {
                String message = "Key Code Not Mapped For Game: " + keyCode;
                ConfigStore.log(null);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "addGameKeyEvent", e));
        }
    }
}
