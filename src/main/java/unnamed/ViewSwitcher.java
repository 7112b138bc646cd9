package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.tallezo.game.tankmassacre.threed.R;

/**
 * Brings one of the activity's views to the front, over the others laid in the same place (the ad
 * slot). topView is the game's canvas view.
 */
public final class ViewSwitcher
{
    private static final ViewSwitcher INSTANCE = new ViewSwitcher();

    public final int topView = R.id.tankmassacre;

    public static ViewSwitcher getInstance()
    {
        return INSTANCE;
    }

    /**
     * Shows the view with this id in front. An activity without such a view is left as it is.
     */
    public final void switchTo(final int viewId)
    {
        final Context context = AppContextProvider.getInstance().getContext();
        if (!(context instanceof Activity))
        {
            Logger.log("No activity to switch the view of", this, "switchTo");
            return;
        }
        final Activity activity = (Activity) context;
        // Views may only change on the UI thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final View view = activity.findViewById(viewId);
                if (view != null)
                {
                    view.setVisibility(View.VISIBLE);
                    view.bringToFront();
                }
            }
        });
    }
}
