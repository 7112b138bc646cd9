package unnamed;

/**
 * Tells the player on the progress bar which level a game is loading: begin names it, update moves
 * the bar a step at each game step while the load runs, end marks it ready. It leaves the bar's
 * visibility alone, so nothing shows while the bar is hidden. current() is the indicator that began
 * last, the one each game step updates.
 */
public final class LoadingIndicator {

    private static final int STEPS = 20;

    private static volatile LoadingIndicator current = new LoadingIndicator();

    private volatile boolean loading;

    public static LoadingIndicator create() {
        return new LoadingIndicator();
    }

    public static LoadingIndicator current() {
        return current;
    }

    public final void begin(final SessionSetup setup) {
        current = this;
        this.loading = true;
        ProgressScreen.getInstance().setProgress(STEPS,
                "Loading Level " + setup.getSettings().getLevel());
    }

    public final void end(final SessionSetup setup) {
        this.loading = false;
        ProgressScreen.getInstance().setProgress(STEPS,
                "Level " + setup.getSettings().getLevel() + " Ready");
    }

    public final void update() {
        if (this.loading) {
            ProgressScreen.getInstance().setProgress(STEPS, "Loading...");
        }
    }
}
