/*
 * Runs a join request off the key-handling thread for the entry picked in the lobby list. It shows
 * the progress screen, maps the list position to a session index, and calls GameSession.joinGame.
 * A non-zero session id moves the game to the game room state; otherwise it reports the failure
 * and returns to the login state. The progress screen is hidden at the end whatever the outcome.
 */
package unnamed;

/**
 * Joins the selected game session in a thread.
 */
final class JoinGameTask implements Runnable {

    /**
     * Package-private so its game field can be used to set the next state.
     */
    final LobbyMenu lobbyMenu;

    private final MenuStateHandler menuHandler;
    /**
     * Position in the lobby list, including the random-session entry at 0.
     */
    private final int gameIndex;
    private final GameSession session;

    JoinGameTask(LobbyMenu lobbyMenu, MenuStateHandler menuHandler, int gameIndex, GameSession session) {
        this.lobbyMenu = lobbyMenu;
        this.menuHandler = menuHandler;
        this.gameIndex = gameIndex;
        this.session = session;
    }

    public void run() {
        try {
            menuHandler.showMainMenu();
            //show loading
            ProgressScreen progress = ProgressScreen.getInstance();
            progress.setProgress(6, "Joining A Game");

            // Index 0 is the random session entry
            int instanceIndex = 0;
            // LobbyMenuFactory puts the random entry before the sessions, so positions shift by
            // one. Example: position 0 becomes Integer.MAX_VALUE, and position 3 becomes session
            // index 2.
            if(gameIndex == 0) {
                instanceIndex = Integer.MAX_VALUE;
            } else {
                instanceIndex = gameIndex - 1;
            }

            int sessionId = this.session.joinGame(instanceIndex);

            // Zero is the only value treated as a failed join.
            if(sessionId != 0) {
                String msg = "Joined A Game";
                progress.setProgress(6, msg);

                FormStates formStates = FormStates.getInstance();
                lobbyMenu.game.setState(formStates.gameRoom);

            } else {
                String msg = "Unable To Join";
                progress.setProgress(6, msg);

                NotificationSender toaster = NotificationSender.getInstance();
                toaster.showError(msg);

                FormStates formStates = FormStates.getInstance();
                lobbyMenu.game.setState(formStates.login);
            }
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            // Exceptions are only logged; no state change is made in this path.
            ConfigStore.write(ExceptionInfo.format("Exception", this, "run", e));
        } finally {
            ProgressScreen progress = ProgressScreen.getInstance();
            //Regardless of fail/success - hide loading
            progress.hide();
        }
    }
}
