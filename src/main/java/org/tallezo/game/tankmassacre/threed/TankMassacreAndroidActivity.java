/*
 * Android entry activity for the game: it boots the app in its constructor, registers raw
 * resources, picks the view layout, registers game resource groups on the first call, shows a wait
 * image during startup and installs the midlet factory in onStart. Each lifecycle step reports
 * exceptions through ConfigStore instead of rethrowing, so a failed step leaves the activity
 * running with whatever state it reached.
 */
package org.tallezo.game.tankmassacre.threed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.io.IOException;

import org.tallezo.android.activity.ResourceState;
import org.tallezo.android.activity.game.GameMidletActivity;

import unnamed.AppBootstrap;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.AppInfo;
import unnamed.ConfigRegistry;
import unnamed.ConfigStore;
import unnamed.DefaultImageLoader;
import unnamed.ExceptionInfo;
import unnamed.FeatureChecker;
import unnamed.FeatureFlags;
import unnamed.GameException;
import unnamed.GameInitializer;
import unnamed.GameResources;
import unnamed.Image;
import unnamed.IntegerPool;
import unnamed.ProgressScreen;
import unnamed.ProgressSettings;
import unnamed.TextureWrapperManager;
import unnamed.Tracer;

public class TankMassacreAndroidActivity extends GameMidletActivity {

    public TankMassacreAndroidActivity() {
        try {
            // initialize returns the bootstrap so start can be chained; a failure is only reported
            // and construction still completes.
            AppBootstrap.getInstance().initialize(AppInfo.getAppInfo()).start();
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.report(ExceptionInfo.create("Exception", this, "Constructor", e));
        }
    }

    @Override
    protected final void addResources() {
        // Parent resources are registered first; the two raw files are then keyed by file name so
        // lookups by that name resolve to the packaged resource ids.
        super.addResources();
        final AppContextProvider appContextProvider = AppContextProvider.getInstance();
        Tracer.getInstance().getClass();
        appContextProvider.addResource("licenseinitdata.dat", new Integer(R.raw.licenseinitdata));
        Tracer.getInstance().getClass();
        appContextProvider.addResource("partner.txt", new Integer(R.raw.partner));
    }

    @Override
    protected final void initViews() throws IOException {

        final GameInitializer gameInitializer = GameInitializer.getInstance();
        // initialize runs before load, and the app settings are registered with the feature
        // checker before any layout is chosen.
        gameInitializer.initialize();
        gameInitializer.load();

        FeatureChecker.getInstance().add(AppConfig.getInstance().settings);
        // The first array holds two root view ids; the next two arrays hold candidate layouts for
        // those ids in the same order, two for the first id and four for the second.
        this.setLayouts(new int[]{R.id.tankmassacre, R.id.tankmassacre_gl},
                new int[]{R.layout.tankmassacre_layout,
                    R.layout.tankmassacre_ad_overlay_layout},
                new int[]{R.layout.tankmassacre_gl_layout,
                    R.layout.tankmassacre_min3d_layout,
                    R.layout.tankmassacre_gl_ad_overlay_layout,
                    R.layout.tankmassacre_min3d_ad_overlay_layout});

        // Which registered layout is used is left to getSelectedLayout; this line only applies it.
        this.useLayout(this.getSelectedLayout());

    }

    @Override
    public final void initGameResources() throws IOException, GameException {
        super.initGameResources();

        // Registers the game resources only once
        if (!ResourceState.getInstance().isInitialized()) {
            ConfigStore.report(null);

            final FeatureChecker featureChecker = FeatureChecker.getInstance();
            final ConfigRegistry configRegistry = ConfigRegistry.getInstance();
            final GameResources gameResources = GameResources.getInstance();
            final IntegerPool integerPool = IntegerPool.getInstance();

            // update runs after setId so it sees the new pooled id, 1 for the primary entry and 9
            // for the secondary.
            configRegistry.primaryEntry.setId(integerPool.valueOf(1));
            configRegistry.primaryEntry.update();
            configRegistry.secondaryEntry.setId(integerPool.valueOf(9));
            configRegistry.secondaryEntry.update();

            featureChecker.add(gameResources.levels);
            featureChecker.add(gameResources.sprites);
            featureChecker.add(gameResources.effects);

            featureChecker.add(gameResources.sounds);
            featureChecker.add(gameResources.meshes);

            featureChecker.add(gameResources.textures);
            featureChecker.add(gameResources.images);

            featureChecker.add(gameResources.models);

            final FeatureFlags featureFlags = FeatureFlags.getInstance();
            // Debug flags go through addPrimary while every other group uses add.
            featureChecker.addPrimary(featureFlags.debugFlags);
            featureChecker.add(featureFlags.flags);
            featureChecker.add(gameResources.maps);
            // Set last, so if any step above throws, the flag stays unset and the next call
            // repeats the whole registration.
            ResourceState.getInstance().setInitialized();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        try {
            Tracer.getInstance().getClass();

            ConfigStore.report(null);

            super.onCreate(bundle);

            if (this.showsProgress()) {
                Tracer.getInstance().getClass();

                ConfigStore.report(null);

                final ProgressSettings settings = ProgressSettings.getInstance();
                // One wait image serves both progress modes: the indeterminate bar draws it
                // directly, otherwise it becomes a cached image for the progress screen.
                final Drawable drawable = this.getResources().getDrawable(R.drawable.tankmassacre_wait_256_by_256);

                if (settings.usesIndeterminateProgress()) {
                    this.getProgress().getProgressBar().setIndeterminateDrawable(drawable);
                } else {
                    // Requires the wait resource to be a BitmapDrawable; any other drawable type
                    // throws ClassCastException, which the catch below reports.
                    final Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();

                    // Cached under "ProgressImage" (a texture on the GL path) before the progress
                    // screen is shown, so the screen can find the image.
                    DefaultImageLoader.getInstance().getCache().put("ProgressImage", TextureWrapperManager.wrapTexture(new Image(bmp)));
                    ProgressScreen.getInstance().open();
                }
            }

            Tracer.getInstance().getClass();

            ConfigStore.report(null);
        } catch (Exception e) {
            Tracer.getInstance().getClass();

            // Errors from any step of onCreate, including the parent's, end here and are reported
            // rather than rethrown.
            ConfigStore.report(ExceptionInfo.create("Exception", this, "onCreate", e));
        }
    }

    @Override
    public void onStart() {
        try {
            Tracer.getInstance().getClass();

            ConfigStore.report(null);
            super.onStart();

            // Installed after the parent's onStart has run, on every start of the activity.
            super.setMidletFactory(new TankMassacreMidletFactory());

            Tracer.getInstance().getClass();
            ConfigStore.report(null);
        } catch (Exception e) {
            Tracer.getInstance().getClass();

            ConfigStore.report(ExceptionInfo.create("Exception", this, "onStart", e));
        }
    }
}
