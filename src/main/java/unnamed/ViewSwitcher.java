package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.tallezo.game.tankmassacre.threed.R;

/**
 * Brings one of the activity's views to the front, over the others laid in the same place (the
 * game and the ad slot). topView is the view About shows: the game's name and version, and a Back
 * button that hides it again, so the menu under it is back.
 */
public final class ViewSwitcher
{
    private static final ViewSwitcher INSTANCE = new ViewSwitcher();

    public final int topView = R.id.about;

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
                if (view == null)
                {
                    return;
                }
                final TextView text = view.findViewById(R.id.about_text);
                if (text != null)
                {
                    final AppVersion info = AppInfo.getAppInfo();
                    text.setText(info.getName() + "\nVersion " + info.getVersion());
                }
                final View back = view.findViewById(R.id.about_back);
                if (back != null)
                {
                    // Hidden, the view gives the focus, and so the keys, back to the game's view.
                    back.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View button)
                        {
                            view.setVisibility(View.GONE);
                        }
                    });
                }
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
                if (back != null)
                {
                    back.requestFocus();
                }
            }
        });
    }
}
