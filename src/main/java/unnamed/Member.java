package unnamed;

/**
 * Belongs to the group of one player; the player's index numbers the group.
 */
public interface Member {

    public abstract PlayerInfo getGroupKey();
}
