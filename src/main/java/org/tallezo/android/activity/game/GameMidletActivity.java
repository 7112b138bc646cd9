package org.tallezo.android.activity.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.IOException;

import org.tallezo.android.activity.MidletActivity;
import org.tallezo.business.advertisement.android.google.AdMobBannerView;
import org.tallezo.game.tankmassacre.threed.R;

import unnamed.AdBannerView;
import unnamed.AppBootstrap;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.ConfigStore;
import unnamed.DisplayManager;
import unnamed.ExceptionInfo;
import unnamed.FeatureChecker;
import unnamed.GameException;
import unnamed.ImageFactoryRegistry;
import unnamed.InputEvent;
import unnamed.InputHandlerHolder;
import unnamed.ProgressSettings;
import unnamed.ProgressState;
import unnamed.ScreenInfo;
import unnamed.TaskEvent;
import unnamed.TaskEventBus;
import unnamed.TaskListener;
import unnamed.TexturedQuadFactory;
import unnamed.TouchscreenFeatures;

/**
 * The activity of a game: onCreate readies the app's context, display and input, then lets the
 * game add its resources (addResources, initGameResources) and its views (initViews), which pick
 * one of the plain or OpenGL layouts, with an ad slot when the app shows ads. A spinner can show
 * while the game loads.
 */
public abstract class GameMidletActivity extends MidletActivity
{
    private int[] viewIds;
    private int[] plainLayouts;
    private int[] glLayouts;

    private ProgressState progress;
    private AdBannerView banner;

    // Hides the spinner once the game has started or loaded.
    private final TaskListener loadedListener = new TaskListener()
    {
        @Override
        public void onEvent(final TaskEvent event)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    progress.getProgressBar().setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onEvent(final InputEvent event)
        {
            onEvent((TaskEvent) event);
        }
    };

    /**
     * Adds the game's raw resources by file name to AppContextProvider. The engine adds none of
     * its own.
     */
    protected void addResources()
    {
    }

    /**
     * Registers the game's resource sets. The engine has none of its own.
     */
    public void initGameResources() throws IOException, GameException
    {
    }

    /**
     * Sets the layouts and uses the one selected.
     */
    protected abstract void initViews() throws IOException;

    /**
     * viewIds: the canvas view's id in the plain layouts, then in the OpenGL layouts.
     * plainLayouts: the plain layout, then the same with an ad slot.
     * glLayouts: the GL layout, the min3d layout, then the two with an ad slot.
     */
    protected void setLayouts(final int[] viewIds, final int[] plainLayouts, final int[] glLayouts)
    {
        this.viewIds = viewIds;
        this.plainLayouts = plainLayouts;
        this.glLayouts = glLayouts;
    }

    /**
     * The plain layout, unless the OpenGL path is on: then the min3d layout if that view is
     * chosen, else the GL layout. When the app shows ads, the same layout with an ad slot.
     */
    protected int getSelectedLayout()
    {
        final FeatureChecker featureChecker = FeatureChecker.getInstance();
        final AppConfig appConfig = AppConfig.getInstance();
        final int ads = AppBootstrap.getInstance().getSettings().showsAds() ? 1 : 0;
        if (featureChecker.isEnabled(appConfig.glFeature))
        {
            if (featureChecker.isEnabled(appConfig.alternateOption))
            {
                return this.glLayouts[1 + 2 * ads];
            }
            return this.glLayouts[2 * ads];
        }
        return this.plainLayouts[ads];
    }

    /**
     * Shows the layout; its canvas view (the plain or the OpenGL id) shows the game, and its ad
     * slot, if it has one, the banner.
     */
    protected void useLayout(final int layoutResId)
    {
        this.setContentView(layoutResId);
        int viewId = this.viewIds[1];
        for (int i = 0; i < this.plainLayouts.length; i++)
        {
            if (this.plainLayouts[i] == layoutResId)
            {
                viewId = this.viewIds[0];
            }
        }
        this.setCanvasView(viewId);

        final ViewGroup adSlot = (ViewGroup) this.findViewById(R.id.ad_slot);
        if (adSlot != null)
        {
            this.banner = new AdMobBannerView(this);
            adSlot.addView(this.banner.createView());
            this.banner.load();
        }
    }

    /**
     * Progress shows only while nothing is on the display yet, that is before the game first
     * starts in this process; an activity made again shows the game that runs.
     */
    protected boolean showsProgress()
    {
        return DisplayManager.getInstance().getCurrent() == null;
    }

    /**
     * The spinner over the game's view.
     */
    protected ProgressState getProgress()
    {
        return this.progress;
    }

    /**
     * The app's context is set first, since what the game loads opens files and resources through
     * it; then the display and input, before any screen is made.
     */
    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);

        final AppContextProvider appContextProvider = AppContextProvider.getInstance();
        appContextProvider.setContext(this);
        appContextProvider.setResources(this.getResources());
        // Images take the GL path's textures through this factory when that path is on.
        ImageFactoryRegistry.getInstance().setImageFactory(new TexturedQuadFactory());

        ScreenInfo.getInstance().update(this);
        TouchscreenFeatures.getInstance().onCreate(this);
        InputHandlerHolder.initialize(this);

        // The game draws the whole window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        try
        {
            this.addResources();
            this.initGameResources();
            this.initViews();
        }
        catch (Exception e)
        {
            ConfigStore.report(ExceptionInfo.create("Exception", this, "onCreate", e));
        }

        final ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(this.showsProgress() && ProgressSettings.getInstance().usesIndeterminateProgress()
                ? View.VISIBLE : View.GONE);
        this.addContentView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.progress = new ProgressState();
        this.progress.setProgressBar(progressBar);
        TaskEventBus.getInstance().addListener(this.loadedListener);
    }

    @Override
    protected void onDestroy()
    {
        TaskEventBus.getInstance().removeListener(this.loadedListener);
        if (this.banner != null)
        {
            this.banner.stop();
        }
        super.onDestroy();
    }
}
