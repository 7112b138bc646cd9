package unnamed;

/**
 * The display options: full screen, the on-screen touch buttons, and the drawing path (OpenGL, and
 * min3d on it), which DrawingPathSwitcher puts in effect as the options close.
 */
public final class GraphicsSettingsScreen extends SettingsScreen
{
    GraphicsSettingsScreen(final CommandHandler listener, final String title, final Color left, final Color right)
    {
        super(listener, title, new Feature[] { FeatureKeys.getInstance().fullScreen, FeatureFlags.getInstance().showButtons,
            AppConfig.getInstance().glFeature, AppConfig.getInstance().alternateOption },
            CommandCodes.getInstance().applyGraphics, CommandCodes.getInstance().closeOptions, left, right);
    }
}
