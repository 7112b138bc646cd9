package unnamed;

import java.util.Hashtable;

/**
 * The features whose setting changed and that the game has not acted on yet. The options screens
 * mark a change when they switch a feature; the game clears the mark once it has handled it.
 */
public final class ChangeTracker
{
    private static final ChangeTracker INSTANCE = new ChangeTracker();

    // Hashtable is synchronized: the options apply on the task thread, the game reads on its own.
    private final Hashtable<Feature, Feature> changed = new Hashtable<Feature, Feature>();

    public static ChangeTracker getInstance()
    {
        return INSTANCE;
    }

    public final void markChange(final Feature feature)
    {
        this.changed.put(feature, feature);
    }

    public final boolean hasChanged(final Feature feature)
    {
        return this.changed.containsKey(feature);
    }

    public final void clearChange(final Feature feature)
    {
        this.changed.remove(feature);
    }
}
