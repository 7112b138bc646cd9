/*
 * Game midlet that supplies the game's pieces to its GameMidlet parent: the start and per-session
 * controls, the main screen with credits, the loading indicator, the high-score menu and the
 * session settings. Each factory method builds new objects on every call.
 */
package org.tallezo.game.tankmassacre.threed;

import java.io.IOException;

import unnamed.AppBootstrap;
import unnamed.AppException;
import unnamed.AppInfo;
import unnamed.ConfigStore;
import unnamed.CreditsBuilder;
import unnamed.Defaults;
import unnamed.GameModes;
import unnamed.ExceptionInfo;
import unnamed.GameBootstrap;
import unnamed.GameControl;
import unnamed.GameException;
import unnamed.GameMidlet;
import unnamed.Handle;
import unnamed.HandleHolder;
import unnamed.HighScoreLoadScreen;
import unnamed.LayeredRenderer;
import unnamed.LoadedGameControl;
import unnamed.LoadingIndicator;
import unnamed.ResourceLoader;
import unnamed.ScoreListPanel;
import unnamed.ScoreProvider;
import unnamed.SessionSetup;
import unnamed.StoreException;
import unnamed.BaseScreen;
import unnamed.StartGameControl;
import unnamed.Tracer;
import unnamed.WorldContext;
import unnamed.GameSettings;

public final class TankMassacreGame extends GameMidlet {

    public TankMassacreGame() {
        super();
        final Handle quaternary = HandleHolder.getInstance().quaternary;

        try {
            // Only initialize is called here; failures are reported through ConfigStore and
            // construction still completes.
            AppBootstrap.getInstance().initialize(AppInfo.getAppInfo());
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();

            ConfigStore.report(ExceptionInfo.create("Exception", this, "Constructor", e));
        }
    }

    @Override
    protected final GameControl createStartState() throws IOException, InterruptedException, AppException {
        return new StartGameControl(this);
    }

    @Override
    protected final GameControl createState(SessionSetup sessionSetup)
            throws IOException, StoreException {
        // The session setup passed in is handed to the new control unchanged.
        return new LoadedGameControl(this, sessionSetup);
    }

    @Override
    protected final void initGame() {
        Tracer.getInstance().getClass();

        ConfigStore.report(null);

        // The new GameBootstrap is not kept, so its constructor does the work, and it runs before
        // ResourceLoader.load.
        new GameBootstrap();

        ResourceLoader.load();

        Tracer.getInstance().getClass();

        ConfigStore.report(null);
    }

    @Override
    protected final BaseScreen createScreen() {

        // Credits alternate a role line with a name line, and CreditsBuilder receives them in this
        // order.
        final String[] credits = {
            "Developer:",
            "Alex Carter",
            "Artist:",
            "Jordan Blake",
            "Designers:",
            "Jordan and Alex"
        };

        // The screen gets its own session setup from createDisplayParams, separate from the one
        // the menu builds.
        return new LayeredRenderer(this, createDisplayParams(), CreditsBuilder.create(credits).build());
    }

    @Override
    protected final LoadingIndicator createLoadingIndicator() {
        return LoadingIndicator.create();
    }

    @Override
    protected final HighScoreLoadScreen createMenu() {
        return new HighScoreLoadScreen(this,
                createDisplayParams(),
                new ScoreListPanel(),
                new ScoreProvider(AppInfo.getAppInfo()));
    }

    @Override
    protected final SessionSetup createDisplayParams() {
        // Every call builds fresh settings from the play mode, the default model, WorldContext's
        // current idCounter and a final argument of 1, then wraps them in a new WorldContext.
        GameSettings params = new GameSettings(GameModes.getInstance().play, Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1);

        return new WorldContext(params);
    }
}
