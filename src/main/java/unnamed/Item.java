package unnamed;

/**
 * Something a session's world holds besides its actors (SessionSetup.applyItems).
 */
public interface Item {
}
