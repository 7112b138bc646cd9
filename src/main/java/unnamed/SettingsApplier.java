package unnamed;

/**
 * Puts the marks of a SettingsScreen into effect: each feature whose mark differs from its switch
 * is switched, and marked as changed for the game to act on.
 */
public final class SettingsApplier
{
    private SettingsApplier()
    {
    }

    /**
     * Lets the UI thread finish the frame it draws first, so that no frame sees half the settings.
     */
    public static void prepare()
    {
        FrameSync.sync();
    }

    public static void apply(final SettingsScreen screen)
    {
        final FeatureChecker checker = FeatureChecker.getInstance();
        final ChangeTracker changes = ChangeTracker.getInstance();
        final Feature[] features = screen.getFeatures();
        for (int i = 0; i < features.length; i++)
        {
            final boolean on = screen.isChecked(i);
            if (on != checker.isEnabled(features[i]))
            {
                if (on)
                {
                    checker.add(features[i]);
                }
                else
                {
                    checker.disable(features[i]);
                }
                changes.markChange(features[i]);
            }
        }
    }
}
