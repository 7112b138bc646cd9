package unnamed;

import java.io.IOException;

/**
 * The game's start screen: the menu over the title, with the score boards coming round, and
 * behind it a background scene that only shows menus (GameModes.menuOnly). Its load step fills
 * the shared tables and registers the game's animation sets.
 */
public final class StartGameControl extends GameHost {

    public StartGameControl(final CommandHandler display)
            throws IOException, InterruptedException, AppException {
        super(display, new ScoreProvider(AppInfo.getAppInfo()), new TitleScreen(),
                new VersionLabel(), new StartSteps());
    }

    /**
     * The menu is built and active: it becomes the layer drawn over the title and the boards in
     * every state, and the progress bar finishes, so the midlet shows this screen in its place.
     */
    @Override
    public final void wakeUp() {
        final Renderable2 menu = new ActionWrapper(getRenderer());
        setInputSource(new StateRenderer(menu, menu, menu));
        ProgressBarFactory.getInstance().finish();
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
     * The background plays no level, so it has nothing to load.
     */
    @Override
    protected final int loadResources() {
        return 0;
    }

    @Override
    protected final GameControl createGameTask() {
        final ColorPalette palette = ColorPalette.getInstance();
        final GameSettings settings =
                new GameSettings(GameModes.getInstance().menuOnly, Defaults.DEFAULT_MODEL, 1, 1);
        return new GameScene(getDisplay(), new SessionSetup(palette.headerArea, palette.uiArea, settings),
                new ScoreProvider(AppInfo.getAppInfo()), null);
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
    private static final class TitleScreen extends Renderable2 {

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
