package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * An ad banner for the activity's ad slot. A subclass builds the ad network's view (createView),
 * which the slot then holds, and loads and stops its ads.
 */
public abstract class AdBannerView {

    private final Activity activity;

    protected AdBannerView(final Activity activity) {
        this.activity = activity;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Requests an ad into the view.
     */
    public abstract void load();

    public abstract void stop();

    public abstract View createView();

    /**
     * The view createView built.
     */
    public abstract View getView();
}
