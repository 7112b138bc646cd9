package unnamed;

/**
 * Told by a GameScene each time it has finished building a game, so the menus can follow.
 */
public interface MenuHandler
{
 void onGameBuilt();
}
