package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Puts the activity's window in the screen mode the Full Screen feature chooses: without the
 * status bar when it is on, with it when it is off.
 */
public final class ScreenModeSwitcher
{
    private static final ScreenModeSwitcher INSTANCE = new ScreenModeSwitcher();

    public static ScreenModeSwitcher getInstance()
    {
        return INSTANCE;
    }

    public final void apply()
    {
        final Context context = AppContextProvider.getInstance().getContext();
        if (!(context instanceof Activity))
        {
            Logger.log("No activity to switch the screen mode of", this, "apply");
            return;
        }
        final Activity activity = (Activity) context;
        final boolean fullScreen = FeatureChecker.getInstance().isEnabled(FeatureKeys.getInstance().fullScreen);
        // Window flags may only change on the UI thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (fullScreen)
                {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                else
                {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                Logger.log("Window Full Screen: "
                        + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0),
                        ScreenModeSwitcher.this, "apply");
            }
        });
    }
}
