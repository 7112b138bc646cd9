/*
 * Drives the menu screens as a state machine. onStateChanged sets the game's background, updater,
 * button menu, key listener, focus, refresh task and screen for each menu state. Input states show
 * their form. Working states (login, createGame, joining, gameRoom) first call showMainMenu for a
 * progress screen, and login, createGame and gameRoom then start LoginTask, CreateGameTask or
 * LobbyTask on the task runner. Those tasks call back into login, joinLobby and createGame and set
 * the next state. The lobby and game room forms are rebuilt on entry, while the login and
 * create-game forms are built once in the constructor and kept for reuse.
 */
package unnamed;

import java.io.IOException;

/**
 * This controls the rendering of the menu screen.
 *
 * The menu is setup as a series of Forms.
 */
public final class MenuStateHandler extends StateHandler {

    /**
     * Identifies the current status of the player.
     */
    private final boolean loggedIn;

    /**
     * Built once and read by login for the typed credentials and the guest check box.
     */
    private final ScreenForm loginForm;

    /**
     * Form that will contain the form to create the game.
     */
    final ScreenForm createGameForm;

    /**
     * Form that will contain the list of games to join.
     */
    private ScreenForm lobbyForm;

    /**
     * Form that contains the list of players if in a room.
     */
    private ScreenForm gameListForm;

    /**
     * IOException and StoreException come from loading stored credentials into the login form.
     */
    public MenuStateHandler(Game game) throws IOException, StoreException {
        super(game);

        loggedIn = false;

        FormOverlay defaultFontData = this.game.getDefaultFont();

        // Login Form
        LoginMenuFactory.getInstance();
        loginForm = LoginMenuFactory.createLoginForm(this.game, defaultFontData);

        // CreateGame Forms
        CreateGameMenuFactory.getInstance();
        createGameForm = CreateGameMenuFactory.createGameForm(this.game, defaultFontData);

        // Lobby Forms
        LobbyMenuFactory.getInstance();
        // A placeholder until the lobby state is entered, which replaces it with the registry's
        // current sessions.
        lobbyForm = LobbyMenuFactory.createEmptyLobby(this.game, defaultFontData);

        // GameRoom Forms
        GameRoomFactory.getInstance();
        // Replaced by createGame each time the game room is shown.
        gameListForm = GameRoomFactory.createRoom(this.game, defaultFontData);
    }

    /**
     * Refocuses the game room form.
     */
    @Override
    public void onActivate() {
        // Refocuses the current game room form, including one rebuilt by createGame, before the
        // base class handles activation.
        FocusManager.getInstance().refresh(this.gameListForm);
        super.onActivate();
    }

    /**
     * State change
     *
     * @param newState new state.
     */
    @Override
    public void onStateChanged(GameState newState) {
        Tracer.getInstance().getClass();
        String message = "Start: ";
        new StringBuilder(message).append(newState).toString();
        ConfigStore.write(null);

        FormStates formStates = FormStates.getInstance();

        // RESUMED only refocuses; no state-specific setup runs.
        if(newState == GameState.RESUMED) {
            onActivate();
        } else {
            // Input form: text input is enabled and the form's listener is registered, so keys
            // reach the kept login form with its previous contents.
            if (newState == formStates.loginForm) { // handle login form
                this.game.prepareInputForm();
                this.game.setBackground(this.game.getMenuBackground());
                this.game.setUpdater(this.game.getMenuUpdater());
                this.game.setMenu(new LoginButtonMenu());
                ScreenForm newForm = this.loginForm;
                KeyEventBus.getInstance();
                KeyEventBus.register(newForm.getListener());
                FocusManager.getInstance().attach(newForm);
                this.game.setTask(new RefreshTask(newForm));
                this.game.setScreen(newForm);
                this.game.getLeftCommand().setVisible(false);
                this.game.getRightCommand().setVisible(false);
                this.game.setTextInputEnabled(true);
            } else if (newState == formStates.login) { // handle login
                // The progress screen is shown before the task starts so the task's progress
                // updates are visible.
                this.showMainMenu();
                TaskRunner.getInstance().execute(new LoginTask(this));
            } else if (newState == formStates.lobby) { // lobby form
                Tracer.getInstance().getClass();
                ConfigStore.write(null);
                this.game.prepareListForm();
                new LobbyMenuFactory();
                // Rebuilt from the registry on every entry, so the list reflects sessions at the
                // time the lobby is shown.
                this.lobbyForm = LobbyMenuFactory.createLobbyWithSessions(this.game, this.game.getDefaultFont());
                this.game.setBackground(this.game.getLobbyBackground());
                this.game.setUpdater(this.game.getMenuUpdater());
                this.game.setMenu(new ArrowButtonMenu());
                KeyEventBus.getInstance();
                // The new form's listener is registered. LobbyMenu unregisters it itself before
                // leaving.
                KeyEventBus.register(this.lobbyForm.getListener());
                Game game = this.game;
                ScreenForm form = this.lobbyForm;
                game.setTask(new RefreshTask(form));
                // Joining is on the touch buttons (ArrowButtonMenu), so they are drawn over the list.
                this.game.setScreen(new RenderChain(new Paintable[] {
                        new TouchButtonRenderer(this.game.getSessionSetup().getRight()), this.lobbyForm }));
                this.game.getLeftCommand().setVisible(false);
                this.game.getRightCommand().setVisible(false);
            } else if (newState == formStates.createGameForm) {
                Tracer.getInstance().getClass();
                ConfigStore.write(null);
                this.game.prepareInputForm();
                this.game.setBackground(this.game.getMenuBackground());
                this.game.setUpdater(this.game.getMenuUpdater());
                this.game.setMenu(new CreateButtonMenu());
                KeyEventBus.getInstance();
                // The form's listener is registered each time this state is entered.
                KeyEventBus.register(this.createGameForm.getListener());
                FocusManager.getInstance().attach(this.createGameForm);
                Game game = this.game;
                ScreenForm newForm = this.createGameForm;
                game.setTask(new RefreshTask(newForm));
                this.game.setScreen(this.createGameForm);
                this.game.getLeftCommand().setVisible(false);
                this.game.getRightCommand().setVisible(false);
                this.game.setTextInputEnabled(true);
            } else if(newState == formStates.createGame) {
                Game game = this.game;
                this.showMainMenu();
                // The task reads the create-game form through this handler and sets the next state
                // itself.
                TaskRunner.getInstance().execute(new CreateGameTask(this, game));
            } else if(newState == formStates.joining) {
                // Only the progress screen is shown here; LobbyMenu has already started
                // JoinGameTask.
                this.showMainMenu();
            } else if(newState == formStates.gameRoom) {
                this.showMainMenu();
                // LobbyTask calls createGame, which builds and shows the room form.
                TaskRunner.getInstance().execute(new LobbyTask(this));
            } else {
                // Any other state: no menu tasks, and the game keys go to the game, not the room.
                Game current = this.getGame();
                current.setUpdater(NoOpTask.getInstance());
                current.setTask(NoOpTask.getInstance());
                current.setBackground(current.getLobbyBackground());
                // Unregisters the listener of the current room form, which createGame may have
                // replaced.
                KeyEventBus.unregister(this.gameListForm.getListener());
            }
        }
        Tracer.getInstance().getClass();
        ConfigStore.write(null);
    }

    /**
     * Login with a Account/Password
     */
    public void login() {
        try {
            Tracer.getInstance().getClass();
            ConfigStore.write(null);
            FormStates formStates = FormStates.getInstance();
            NotificationSender toaster = NotificationSender.getInstance();
            ProgressScreen progress = ProgressScreen.getInstance();
            LoginMenuFactory factory = LoginMenuFactory.getInstance();
            int progressStage = 6;
            progress.setProgress(progressStage, "Trying Login");
            progress.setProgress(progressStage, "Logging In");

            // Item 2 is the guest check box; when it is checked, the typed fields are ignored and
            // empty strings are sent.
            String userName = null;
            String password = null;
            ScreenForm currentForm = this.loginForm;
            factory.getClass();
            CheckBox guestField = (CheckBox)currentForm.getItem(2);
            if(guestField.isChecked()) {
                userName = "";
                password = "";
            } else {
                currentForm = this.loginForm;
                LoginMenuFactory loginFactory = LoginMenuFactory.getInstance();
                loginFactory.getClass();
                TextField userNameField = (TextField)currentForm.getItem(0);
                userName = userNameField.getText();
                loginFactory.getClass();
                TextField passwordField = (TextField)currentForm.getItem(1);
                password = passwordField.getText();
            }
            GameSession session = ServiceLocator.getInstance().getRegistry();
            // Session state is reset before every attempt, so a retry starts fresh.
            session.reset();
            this.game.getSessionSetup();
            int authCode = session.login(userName, password);
            // Only a positive code counts as success. Example: a code of 0 gives "Authentication
            // Failed! Code: 0" and a return to the login form.
            if(authCode > 0) {
                progress.setProgress(progressStage, "Saving Credentials");
                CredentialStore store = CredentialStore.getInstance();
                store.clear();
                store.load();
                // The store is cleared and reloaded before the user name and password are saved.
                store.saveCredentials(userName, password);

                progress.setProgress(progressStage, "Refreshing Lobby");
                session.refreshLobby();
                try {
                    // A failure here ends login early: the error is shown, the login form comes
                    // back, and the finally block still runs.
                    session.checkDuplicateActors();
                } catch (Exception connectionFailure) {
                    toaster.showError("Duplicate Login. Try Another Username");
                    progress.hide();
                    this.game.setState(formStates.loginForm);
                    Tracer.getInstance().getClass();
                    ConfigStore.write(ExceptionInfo.format("Exception", this, "login", connectionFailure));
                    return;
                }

                progress.setProgress(progressStage, "Login Success");
                toaster.notifyStatus("Login Success");
                // Entering the lobby state rebuilds the lobby form from the refreshed registry.
                this.game.setState(formStates.lobby);
            } else {
                progress.setProgress(progressStage, "Logged Failed");
                toaster.showError("Authentication Failed! Code: " + authCode);
                progress.hide();
                this.game.setState(formStates.loginForm);
            }
        } catch (Exception connectionException) {
            Tracer.getInstance().getClass();
            ConfigStore.write(ExceptionInfo.format("Exception", this, "login", connectionException));
            FormStates formStates = FormStates.getInstance();
            // The error report has its own try, so a failure there still lets the progress screen
            // be hidden below.
            try {
                NotificationSender toaster = NotificationSender.getInstance();
                toaster.showError("Unable to login check your connection");
                this.game.setState(formStates.loginForm);
            } catch (Exception exAndToast) {
                Tracer.getInstance().getClass();
                ConfigStore.write(ExceptionInfo.format("Exception", this, "login", exAndToast));
            }
            ProgressScreen progress = ProgressScreen.getInstance();
            progress.hide();
        } finally {
            FormStates formStates = FormStates.getInstance();
            // The progress screen stays for the two input forms only; every other resulting state,
            // such as the lobby, hides it here.
            if(this.game.getState() != formStates.loginForm && this.game.getState() != formStates.createGameForm) {
                ProgressScreen.getInstance().hide();
            }
        }
    }

    /**
     * Returns to the login state, which reloads the lobby.
     */
    public void joinLobby() {
        // The login state shows progress and runs LoginTask, which logs in again with the form's
        // values and, on success, enters the lobby.
        try {
            GameState loginState = FormStates.getInstance().login;
            this.game.setState(loginState);
        } catch(Exception loadLobbyFailed) {
            // A failure to change state is only logged.
            ConfigStore.write(ExceptionInfo.format("Failed to load lobby", this, "lobby", loadLobbyFailed));
        }
    }

    /**
     * Shows the game room form.
     */
    public void createGame() {
        Tracer.getInstance().getClass();
        ConfigStore.write(null);
        this.game.prepareListForm();
        SessionSetup sessionInfo = this.game.getSessionSetup();
        new GameRoomFactory();
        // Each call builds a new room form with the session setup's colours, replacing the
        // previous one.
        this.gameListForm = GameRoomFactory.createRoomFor(this.game, this.game.getDefaultFont(), sessionInfo.getLeft(), sessionInfo.getRight());
        // The room, like the lobby, takes game keys (GameRoomScreen.handleKey).
        this.game.setBackground(this.game.getLobbyBackground());
        this.game.setUpdater(this.game.getMenuUpdater());

        GameSession session = ServiceLocator.getInstance().getRegistry();
        // The owner check picks the StartLeaveButtonMenu; other players get only the
        // LeaveButtonMenu.
        if (session.isOwnerJoined()) {
            this.game.setMenu(new StartLeaveButtonMenu());
        } else {
            this.game.setMenu(new LeaveButtonMenu());
        }

        KeyEventBus.getInstance();
        // The new form's listener is registered, and the fallback branch of onStateChanged
        // unregisters it later.
        KeyEventBus.register(this.gameListForm.getListener());
        FocusManager.getInstance().attach(this.gameListForm);
        this.game.setTask(new RefreshTask(this.gameListForm));
        // Starting is on the touch buttons (StartLeaveButtonMenu), so they are drawn over the list.
        this.game.setScreen(new RenderChain(new Paintable[] {
                new TouchButtonRenderer(sessionInfo.getRight()), this.gameListForm }));
        this.game.getLeftCommand().setVisible(false);
        this.game.getRightCommand().setVisible(false);
        // Hides the progress screen that the gameRoom state showed before LobbyTask ran.
        ProgressScreen.getInstance().hide();
    }

    /**
     * Show Main Menu
     */
    public void showMainMenu() {
        // Common setup for the working states: progress screen visible, text input off, no-op
        // updater and task, empty button menu.
        Tracer.getInstance().getClass();
        ConfigStore.write(null);
        ProgressScreen bar = ProgressScreen.getInstance();
        bar.show();
        this.game.getMessageDisplay().show(Messages.getInstance().loading, ProgressScreen.getInstance());
        this.game.setTextInputEnabled(false);
        this.game.setBackground(ReceiverHolder.getInstance().getReceiver());
        this.game.setUpdater(NoOpTask.getInstance());
        this.game.setMenu(EmptyButtonListProvider.getInstance());
        this.game.setTask(NoOpTask.getInstance());
        // The screen draws only the progress screen and the default font until the next state
        // replaces it.
        this.game.setScreen(new RenderChain(new Paintable[] { ProgressScreen.getInstance(), this.game.getDefaultFont() }));
        this.game.getLeftCommand().setVisible(false);
        this.game.getRightCommand().setVisible(false);

        Tracer.getInstance().getClass();
        ConfigStore.write(null);
    }

    /**
     * LobbyMenu reads the selected index from this form when joining.
     */
    public ScreenForm getLobbyForm() {
        return this.lobbyForm;
    }

    /**
     * GameConnection uses this form to add, remove and clear player entries.
     */
    public ScreenForm getGameListForm() {
        return this.gameListForm;
    }
}
