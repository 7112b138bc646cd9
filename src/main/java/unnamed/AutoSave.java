package unnamed;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * While started, saves the game on display every PERIOD ms into a save slot of its own, whenever
 * its settings differ from those saved last. A screen that is not a game, or a game with no
 * settings to keep (the menu's demo), is not saved. The midlet starts it when the app starts and
 * stops it when the app pauses or ends.
 */
public final class AutoSave {

    private static final long PERIOD = 30000;

    private final SaveSlots saves;

    private Timer timer;

    private Hashtable lastSaved = new Hashtable();

    AutoSave(final SaveSlots saves) {
        this.saves = saves;
    }

    /**
     * Starting again while started keeps the running timer.
     */
    public final synchronized void start() {
        if (this.timer == null) {
            this.timer = new Timer("AutoSave", true);
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    saveCurrent();
                }
            }, PERIOD, PERIOD);
        }
    }

    public final synchronized void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    private void saveCurrent() {
        try {
            final BaseScreen current = DisplayManager.getInstance().getCurrent();
            if (current instanceof GameControl) {
                final Hashtable settings = ((GameControl) current).getSettings();
                if (!settings.isEmpty() && !settings.equals(this.lastSaved)) {
                    this.saves.autoSave(settings);
                    this.lastSaved = settings;
                }
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "saveCurrent", e));
        }
    }
}
