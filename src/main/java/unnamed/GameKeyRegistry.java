/*
 * Singleton array of game action keys indexed by key id, filled once when the class is
 * initialised, so getKey turns an id back into its GameKey.
 */
package unnamed;

public final class GameKeyRegistry {

    private GameKeyRegistry() {
        // Sized from KeyTable, so every registered id must be below that size.
        keys = new GameKey[KeyTable.getInstance().size];
        GameActionKeys gameKeys = GameActionKeys.getInstance();
        // Registration order does not matter because each key goes to the slot of its id; two keys
        // with the same id leave the later one.
        register(gameKeys.none);
        register(gameKeys.up);
        register(gameKeys.down);
        register(gameKeys.left);
        register(gameKeys.right);
        register(gameKeys.actionDown);
        register(gameKeys.actionLeft);
        register(gameKeys.actionUp);
        register(gameKeys.fire);
        register(gameKeys.actionFire);
        register(gameKeys.special);
        register(gameKeys.actionRight);
        register(gameKeys.back);
        register(gameKeys.menu);
        register(gameKeys.strafeLeft);
        register(gameKeys.actionSelect);
        register(gameKeys.strafeRight);
        register(gameKeys.pause);
        register(gameKeys.select);
        register(gameKeys.cancel);
        register(gameKeys.next);
        register(gameKeys.previous);
        register(gameKeys.nextItem);
        register(gameKeys.previousItem);
    }

    private void register(GameKey key) {
        keys[key.getKeyId()] = key;
    }

    /**
     * Returns null for ids that were never registered. Unlike KeyTable.getKey, negative ids are
     * not flipped and throw ArrayIndexOutOfBoundsException.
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
