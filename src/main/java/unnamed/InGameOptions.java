package unnamed;

/**
 * The options a player can change during a game: sound, held keys repeating, and name tags over
 * the tanks.
 */
public final class InGameOptions
{
    private final Feature[] features = {
        GameFeatures.getInstance().sound,
        InputOptions.getInstance().keyRepeat,
        DisplayFeatures.getInstance().nameTags
    };

    public final Feature[] getFeatures()
    {
        return this.features;
    }
}
