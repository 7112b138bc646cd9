package org.tallezo.android.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades one of the activity's views in: the progress bar when progress shows, the canvas view
 * when it hides. The ids line up with the views from the end, so a progress bar left out of the
 * views leaves its slot (-1) unmatched. Callers set their listener on getAnimationHandler() before
 * start, to hear when the fade ends.
 */
public final class ViewTransition
{
    private static final long FADE_MILLIS = 500;

    private final MidletActivity activity;
    private final View[] views;
    private final int[] viewIds;
    private final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);

    public ViewTransition(final MidletActivity activity, final View[] views, final int[] viewIds)
    {
        this.activity = activity;
        this.views = views;
        this.viewIds = viewIds;
        this.fadeIn.setDuration(FADE_MILLIS);
    }

    public final Animation getAnimationHandler()
    {
        return this.fadeIn;
    }

    /**
     * Fades in the view whose id is target. The views are Android views, so the fade starts on the
     * UI thread. The drawables stay as the views have them.
     */
    public final void start(final int target, final int[] drawables)
    {
        final int offset = this.viewIds.length - this.views.length;
        for (int i = 0; i < this.views.length; i++)
        {
            if (i + offset >= 0 && this.viewIds[i + offset] == target)
            {
                final View view = this.views[i];
                this.activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        view.setVisibility(View.VISIBLE);
                        view.startAnimation(ViewTransition.this.fadeIn);
                    }
                });
                return;
            }
        }
    }
}
