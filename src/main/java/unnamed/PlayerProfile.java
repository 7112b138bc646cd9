package unnamed;

/**
 * The local player as last named: a high-score entry sets the name, which the player keeps for
 * the rest of the run.
 */
public final class PlayerProfile
{
    private static final PlayerProfile INSTANCE = new PlayerProfile();

    private String playerName = "";

    public static PlayerProfile getInstance()
    {
        return INSTANCE;
    }

    public final String getPlayerName()
    {
        return this.playerName;
    }

    public final void setPlayerName(final String playerName)
    {
        this.playerName = playerName;
    }
}
