/*
 * Creates a game off the menu thread using the player limits typed into the create-game form, then
 * polls until the new game reports at least one player. On success it switches to the game room
 * state. On timeout or any exception it calls MenuStateHandler.joinLobby, which returns to the
 * login state. The finally block hides the progress screen unless the game is back on the login or
 * create-game input form.
 */
package unnamed;

/**
 * Creates a game from the values of the create game form and waits until it is joined.
 */
final class CreateGameTask implements Runnable {

    final MenuStateHandler menuHandler;
    private final Game game;

    CreateGameTask(MenuStateHandler menuHandler, Game game) {
        this.menuHandler = menuHandler;
        this.game = game;
    }

    public void run() {
        try {
            FormStates formList = FormStates.getInstance();

            ProgressScreen progress = ProgressScreen.getInstance();
            int progressStage = 6;
            progress.setProgress(progressStage, "Creating Game");

            // Reads the form kept by the menu handler, so the values are whatever the user left in
            // the two fields.
            TextField minPlayerField = (TextField) menuHandler.createGameForm.getItem(0);
            TextField maxPlayerField = (TextField) menuHandler.createGameForm.getItem(1);
            String minPlayerText = minPlayerField.getText();
            String maxPlayerText = maxPlayerField.getText();
            TextSettings.getInstance().getClass();

            IntegerPool integerPool = IntegerPool.getInstance();
            // Empty or non-numeric text makes Integer.parseInt throw NumberFormatException. That
            // goes to the catch block and joinLobby, and no game is created.
            Integer validatedMinPlayer = integerPool.valueOf(Integer.parseInt(minPlayerText));
            Integer validatedMaxPlayer = integerPool.valueOf(Integer.parseInt(maxPlayerText));
            GameSession session = ServiceLocator.getInstance().getRegistry();
            session.createGame(validatedMinPlayer, validatedMaxPlayer);

            progress.setProgress(progressStage, "Joining");

            ApplicationInstance createdGame = ServiceLocator.getInstance().getRegistry().getCurrentGame();

            //Wait up to 20 seconds for the game to be created and make it visible
            int retryCount = 0;
            // 100 tries of 200 ms give the 20-second limit. The loop stops early as soon as the
            // player count is above zero.
            while (retryCount < 100 && createdGame.getPlayerCount() <= 0) {
                Thread.sleep(200);
                retryCount++;
            }

            // retryCount is 100 only when the loop ran out of tries. The count is not checked
            // again after the last sleep, so a first player who appears only then still takes this
            // failure branch.
            if(retryCount > 99) {
                String errorMessage = "Error Joining Created Game";

                NotificationSender toaster = NotificationSender.getInstance();
                toaster.showError(errorMessage);

                menuHandler.joinLobby();

                return;
            } else {
                String successMessage = "Joined";
                progress.setProgress(progressStage, successMessage);

                game.setState(formList.gameRoom);
            }
        } catch (Exception failure) {
            Tracer.getInstance().getClass();

            Tracer.getInstance().getClass();
            ConfigStore.write(ExceptionInfo.format("Exception", this, "run", failure));

            // Any failure, including a failed parse or session call, goes back through the login
            // state rather than staying on the create-game form.
            menuHandler.joinLobby();
        } finally {
            // do this in case there is an exception
            FormStates formList = FormStates.getInstance();
            // On success the state is the game room by now, so the progress screen is hidden here.
            if(game.getState() != formList.loginForm && game.getState() != formList.createGameForm) {
                ProgressScreen.getInstance().hide();
            }
        }
    }
}
