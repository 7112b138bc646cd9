package unnamed;

/**
 * The game's logical keys. Their ids are what the key events carry as their column, so they are
 * the numbers the consumers switch on: the directions 1 up, 2 left, 5 right and 6 down, 8 to
 * confirm a menu choice, 49 to fire (the actors' fire slot), 48 to pick (a form's action button)
 * and 51 for the secondary menu button; 35 and 48 are the two keys an actor ignores. The other
 * ids only need to be distinct and below KeyTable's size.
 */
public final class GameActionKeys {

    private static final GameActionKeys INSTANCE = new GameActionKeys();

    public final GameKey none = new GameKey(0, "None");
    public final GameKey up = new GameKey(1, "Up");
    public final GameKey left = new GameKey(2, "Left");
    public final GameKey right = new GameKey(5, "Right");
    public final GameKey down = new GameKey(6, "Down");
    public final GameKey select = new GameKey(8, "Select");
    public final GameKey back = new GameKey(9, "Back");
    public final GameKey menu = new GameKey(10, "Menu");
    public final GameKey pause = new GameKey(11, "Pause");
    public final GameKey cancel = new GameKey(12, "Cancel");
    public final GameKey next = new GameKey(13, "Next");
    public final GameKey previous = new GameKey(14, "Previous");
    public final GameKey nextItem = new GameKey(15, "Next Item");
    public final GameKey previousItem = new GameKey(16, "Previous Item");
    public final GameKey actionFire = new GameKey(35, "Action Fire");
    public final GameKey actionSelect = new GameKey(48, "Action Select");
    public final GameKey fire = new GameKey(49, "Fire");
    public final GameKey actionUp = new GameKey(50, "Action Up");
    public final GameKey special = new GameKey(51, "Special");
    public final GameKey actionLeft = new GameKey(52, "Action Left");
    public final GameKey actionRight = new GameKey(54, "Action Right");
    public final GameKey strafeLeft = new GameKey(55, "Strafe Left");
    public final GameKey actionDown = new GameKey(56, "Action Down");
    public final GameKey strafeRight = new GameKey(57, "Strafe Right");
    public final GameKey levelUpCheat = new GameKey(100, "Level Up Cheat");
    public final GameKey levelDownCheat = new GameKey(101, "Level Down Cheat");

    /** What a key code that no input is linked to maps to. */
    public final GameKey unmapped = none;

    /** The game action of the centre of a pad: confirm. */
    public final GameKey center = select;

    public static GameActionKeys getInstance() {
        return INSTANCE;
    }
}
