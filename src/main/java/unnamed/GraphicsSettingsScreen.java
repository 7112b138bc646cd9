package unnamed;

/**
 * The display options: full screen and the on-screen touch buttons.
 */
public final class GraphicsSettingsScreen extends SettingsScreen
{
    GraphicsSettingsScreen(final CommandHandler listener, final String title, final Color left, final Color right)
    {
        super(listener, title, new Feature[] { FeatureKeys.getInstance().fullScreen, FeatureFlags.getInstance().showButtons },
            CommandCodes.getInstance().applyGraphics, CommandCodes.getInstance().closeOptions, left, right);
    }
}
