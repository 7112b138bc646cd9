/*
 * Joins the polling, selection, state and painting roles a game host needs, and adds settings,
 * command-listener, focus and pause/resume hooks.
 */
package unnamed;

import java.util.Hashtable;

public interface GameControl extends PollerTask, SelectionListener, GameStateHolder, Paintable {
    Hashtable getSettings();

    void init(CommandHandler displayable);

    void setCommandListener(CommandHandler listener);

    void applySettings(Hashtable hashtable);

    void onFocusChange(boolean focused);

    void resume();

    void pause();
}
