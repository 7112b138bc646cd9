/*
 * A lobby list form that turns queued key events into actions: moving the selection, joining the
 * selected session, going back to login, or opening the create-game form. Each action that leaves
 * the lobby first unregisters this form's key listener and plays a click, then changes the game
 * state. Joining hands the actual request to JoinGameTask on the task runner, so the key handler
 * returns at once.
 */
package unnamed;

/**
 * This is the implementation of the LobbyMenu.
 */
public final class LobbyMenu extends ScreenForm {

    /**
     * Package-private so JoinGameTask can set the state on the same game.
     */
    final Game game;

    public LobbyMenu(Game game, GameState menuState, String formTitle,
                     FormEntry[] drawList, FormCommand[] actionList,
                     FormOverlay overlay) {

        // Call super
        super(game, menuState, formTitle, drawList, actionList, overlay);

        this.game = game;
    }

    /**
     * Consumes the queued key events.
     * @param attachedItems attached items.
     */
    @Override
    public void consume(ObjectList attachedItems) {
        // Each queued object is cast to GameKeyEvent, and its column value is passed to handleKey
        // as the key code. The list is cleared only after every event is handled, so no event is
        // handled twice.
        int sizeOfAttachedItems = attachedItems.size();
        for(int i = 0; i < sizeOfAttachedItems; i++) {
            Object item =
                attachedItems.get(i);
            GameKeyEvent event = (GameKeyEvent) item;
            int action = event.getColumn();
            handleKey(action);
        }
        attachedItems.clear();
    }

    /**
     * Processes key commands.
     *
     * @param keyCode key pressed.
     */
    @Override
    public void handleKey (int keyCode) {
        try {
            // Codes 6 and 1 only move the selection; the state does not change.
            if ((keyCode == 6) || (keyCode == 1)) {

                //update the command index
                moveSelection(keyCode);
            } else if ((keyCode == 48))  {
                //Joins a game in the lobby...
                MenuStateHandler menuHandler = (MenuStateHandler) this.game.getStateHandler();
                // The selected index is read from the handler's current lobby form, which is
                // rebuilt each time the lobby state is entered.
                ScreenForm menu = menuHandler.getLobbyForm();

                GameSession session = ServiceLocator.getInstance().getRegistry();

                // 0 for random Session
                int selectedIndex = menu.getSelectedIndex();
                ObjectList sessions = session.getInstances();
                int numberOfSessions = sessions.size();

                // The live registry list is checked, not the form. An empty registry gives an
                // error message and no state change, even if the form still shows entries.
                if(numberOfSessions > 0) {

                    KeyEventBus.getInstance();
                    // Unregistering before the state change stops further keys reaching this form
                    // while it is being left.
                    KeyEventBus.unregister(this.getListener());

                    SoundPlayer.getInstance().play(Sounds.click());

                    GameState menuState;
                    FormStates formStates = FormStates.getInstance();
                    menuState = formStates.joining;
                    game.setState(menuState);

                    // The raw list position is passed on; JoinGameTask turns it into a session
                    // index.
                    TaskRunner.getInstance().execute(new JoinGameTask(this, menuHandler, selectedIndex, session));
                } else {
                    NotificationSender.getInstance().showError("No Games To Join");
                }
            } else if ((keyCode == 49)) { //back button

                KeyEventBus.getInstance();
                KeyEventBus.unregister(this.getListener());

                SoundPlayer.getInstance().play(Sounds.click());

                GameState menuState;
                FormStates formStates = FormStates.getInstance();
                menuState = formStates.login;
                // Going back to the login state makes MenuStateHandler run LoginTask again.
                game.setState(menuState);
            } else if (keyCode == 51)  {

                KeyEventBus.getInstance();
                KeyEventBus.unregister(this.getListener());

                SoundPlayer.getInstance().play(Sounds.click());

                GameState menuState;
                FormStates formStates = FormStates.getInstance();
                menuState = formStates.createGameForm;
                // Switches to the create-game input form, which MenuStateHandler attaches and
                // shows.
                game.setState(menuState);
                
            }
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            // Any exception from a key action is logged under "keyPressed" and the form stays as
            // it is.
            ConfigStore.write(ExceptionInfo.format("Exception",
                this, "keyPressed", e));
        }
    }
}
