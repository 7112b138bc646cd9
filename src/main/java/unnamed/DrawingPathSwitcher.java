package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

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

    /**
     * Returns whether the choice changed.
     */
    public final boolean apply()
    {
        final AppConfig appConfig = AppConfig.getInstance();
        final ChangeTracker changes = ChangeTracker.getInstance();
        if (!changes.hasChanged(appConfig.glFeature) && !changes.hasChanged(appConfig.alternateOption))
        {
            return false;
        }
        changes.clearChange(appConfig.glFeature);
        changes.clearChange(appConfig.alternateOption);
        final Context context = AppContextProvider.getInstance().getContext();
        if (!(context instanceof Activity))
        {
            Logger.log("No activity to make again", this, "apply");
            return true;
        }
        // The progress picture was cached as the app started: the GL path draws it as a texture.
        final Hashtable<Object, Image> cache = DefaultImageLoader.getInstance().getCache();
        final Image progressImage = cache.get("ProgressImage");
        if (progressImage != null)
        {
            cache.put("ProgressImage", TextureWrapperManager.wrapTexture(progressImage));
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
        return true;
    }
}
