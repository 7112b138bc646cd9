package unnamed;

/**
 * Shows the game room in a thread
 * so we can display a progress menu.
 */
final class LobbyTask implements Runnable {
    final MenuStateHandler menuHandler;

    LobbyTask(MenuStateHandler menuHandler) {
        this.menuHandler = menuHandler;
    }

    public void run() {
        try {
            menuHandler.createGame();
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.write(ExceptionInfo.format("Exception", this, "run", e));
        }
    }
}
