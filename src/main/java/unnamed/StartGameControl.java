package unnamed;

import java.io.IOException;

/**
 * The game's start screen: the menu over the title, with the score boards coming round, and
 * behind it a game that the computer plays (GameModes.menuOnly). Its load step fills
 * the shared tables and registers the game's animation sets.
 */
public final class StartGameControl extends GameHost {

    public StartGameControl(final CommandHandler display)
            throws IOException, InterruptedException, AppException {
        super(display, new PlayedScores(), new TitleScreen(),
                new VersionLabel(), new StartSteps());
    }

    /**
     * The menu is built and active: it becomes the layer drawn over the title and the boards in
     * every state, and the progress bar finishes, so the midlet shows this screen in its place.
     */
    @Override
    public final void wakeUp() {
        final Renderable menu = new ActionWrapper(getMenuLayout());
        setInputSource(new StateRenderer(menu, menu, menu));
        ProgressScreen.getInstance().finish();
    }

    /**
     * The start menu also offers online play (Connect), after Start Game.
     */
    @Override
    protected final Command[] getBackgroundForms() {
        final Command[] forms = super.getBackgroundForms();
        final Command[] all = new Command[forms.length + 1];
        all[0] = forms[0];
        all[1] = CommandCodes.getInstance().connect;
        System.arraycopy(forms, 1, all, 2, forms.length - 1);
        return all;
    }

    /**
     * The game behind the menu loads its level itself as it starts (LoadedGameControl.onStart).
     */
    @Override
    protected final int loadResources() {
        return 0;
    }

    /**
     * The game behind the menu: a level that only the computer plays (LoadedGameControl in the
     * menuOnly mode), stepped and drawn by this host (chooseTask).
     */
    @Override
    protected final GameControl createGameTask() throws IOException, StoreException {
        final GameSettings settings = new GameSettings(GameModes.getInstance().menuOnly,
                Defaults.DEFAULT_MODEL, WorldContext.idCounter, 1);
        return new LoadedGameControl(getDisplay(), new WorldContext(settings));
    }

    /**
     * The boards over the start menu list the scores of the game as played (GameSettings'
     * defaults), not of the game behind the menu, which only the computer plays.
     */
    private static final class PlayedScores extends ScoreProvider {

        @Override
        public final ScoreTable[] getScores(final GameSettings key) {
            return super.getScores(GameSettings.getInstance());
        }
    }

    /**
     * The load step: the resource phase runs its second state, the game's animation sets.
     */
    private static final class StartSteps implements StepProvider {

        @Override
        public final StepHandler getStepHandler() {
            return new CompositeState(new BaseState[]{new PassThroughState(), new GameBootstrap()});
        }
    }

    /**
     * Drawn first while no game runs: the background and the game's name.
     */
    private static final class TitleScreen extends Renderable {

        @Override
        public final void paint(final Graphics g) {
            final ColorPalette palette = ColorPalette.getInstance();
            g.setColor(palette.background);
            g.fillRect(0, 0, g.getWidth(), g.getHeight());
            final String title = AppInfo.getAppInfo().getName();
            g.setColor(palette.text);
            g.drawString(title, (g.getWidth() - g.getFont().stringWidth(title)) / 2,
                    g.getHeight() / 3, DrawFlags.defaultFlags);
        }
    }

    /**
     * Drawn last: the version in the bottom right corner. It does not change from tick to tick.
     */
    private static final class VersionLabel implements FrameRenderer {

        private final String text = "v" + AppInfo.getAppInfo().getVersion();

        @Override
        public final void update() {
        }

        @Override
        public final void render(final Graphics g) {
            g.setColor(ColorPalette.getInstance().inactiveColor);
            g.drawString(this.text, g.getWidth() - g.getFont().stringWidth(this.text) - 2,
                    g.getHeight() - TextMetrics.getInstance().lineHeight - 2, DrawFlags.defaultFlags);
        }
    }
}
