package unnamed;

public final class GameKeyRegistry {

    private GameKeyRegistry() {
        // Sized from KeyTable, so every game key id must be below KeyTable.size or register
        // throws.
        keys = new GameKey[KeyTable.getInstance().size];
        GameActionKeys gameactionkeywrapper = GameActionKeys.getInstance();
        register(gameactionkeywrapper.none);
        register(gameactionkeywrapper.up);
        register(gameactionkeywrapper.down);
        register(gameactionkeywrapper.left);
        register(gameactionkeywrapper.right);
        register(gameactionkeywrapper.actionDown);
        register(gameactionkeywrapper.actionLeft);
        register(gameactionkeywrapper.actionUp);
        register(gameactionkeywrapper.fire);
        register(gameactionkeywrapper.actionFire);
        register(gameactionkeywrapper.special);
        register(gameactionkeywrapper.actionRight);
        register(gameactionkeywrapper.back);
        register(gameactionkeywrapper.menu);
        register(gameactionkeywrapper.strafeLeft);
        register(gameactionkeywrapper.actionSelect);
        register(gameactionkeywrapper.strafeRight);
        register(gameactionkeywrapper.pause);
        register(gameactionkeywrapper.select);
        register(gameactionkeywrapper.cancel);
        register(gameactionkeywrapper.next);
        register(gameactionkeywrapper.previous);
        register(gameactionkeywrapper.nextItem);
        register(gameactionkeywrapper.previousItem);
    }

    /**
     * A later key with the same id overwrites the earlier one.
     */
    private void register(GameKey gamekey) {
        keys[gamekey.getKeyId()] = gamekey;
    }

    /**
     * Returns null for an id that was never registered. An id outside the array throws.
     */
    public final GameKey getKey(int i) {
        return keys[i];
    }

    public final static GameKeyRegistry getInstance() {
        return INSTANCE;
    }

    private final static GameKeyRegistry INSTANCE = new GameKeyRegistry();
    private GameKey keys[];
}
