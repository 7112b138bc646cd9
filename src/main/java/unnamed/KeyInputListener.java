package unnamed;

/**
 * A screen that takes the device's keys by their raw codes. Its input type id is the GameKeyEventTable row of the
 * events it sends.
 */
public interface KeyInputListener extends KeyIdentified {

    public void onKeyDown(int keyCode);

    public void onKeyUp(int keyCode);

    public void onKeyRepeat(int keyCode);

    public void onGameEvent(GameEvent event);
}
