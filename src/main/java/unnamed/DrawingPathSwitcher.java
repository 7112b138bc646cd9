package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Puts the drawing path the player chose in the display options in effect: the layout of a path
 * is chosen as the activity is made, so a changed choice makes the activity again.
 */
public final class DrawingPathSwitcher
{
    private static final DrawingPathSwitcher INSTANCE = new DrawingPathSwitcher();

    public static DrawingPathSwitcher getInstance()
    {
        return INSTANCE;
    }

    public final void apply()
    {
        final AppConfig appConfig = AppConfig.getInstance();
        final ChangeTracker changes = ChangeTracker.getInstance();
        if (!changes.hasChanged(appConfig.glFeature) && !changes.hasChanged(appConfig.alternateOption))
        {
            return;
        }
        changes.clearChange(appConfig.glFeature);
        changes.clearChange(appConfig.alternateOption);
        final Context context = AppContextProvider.getInstance().getContext();
        if (!(context instanceof Activity))
        {
            Logger.log("No activity to make again", this, "apply");
            return;
        }
        final Activity activity = (Activity) context;
        Logger.log("Drawing path changed: the screen is made again", this, "apply");
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.recreate();
            }
        });
    }
}
