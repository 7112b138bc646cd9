package unnamed;

/**
 * Generates the lobby forms.
 */
public final class LobbyMenuFactory {

    private static final LobbyMenuFactory instance = new LobbyMenuFactory();

    public LobbyMenuFactory() {}

    /**
     * @return LobbyMenuFactory instance
     */
    public static LobbyMenuFactory getInstance() {
        return instance;
    }

    /**
     * Creates the lobby form shown when there are no games to join.
     */
    public static ScreenForm createEmptyLobby(Game game, FormOverlay font) {
        FormEntry[] itemList;

        FormStates formStates = FormStates.getInstance();
        GameState menuState = formStates.lobby;

        TextSettings.getInstance().getClass();
        Color palForeground = game.getSessionSetup().getLeft();
        Color palBackground = game.getSessionSetup().getRight();

        ScreenForm form;
        itemList = new FormEntry[]{
            new Label("Note: Currently no game sessions to join",
                palForeground,
                palBackground)
        };
        FormCommand[] actionList = new FormCommand[] { //don't add a command to a lobby item
                FormCommand.none()
        };
        LobbyMenu lobbyMenu = new LobbyMenu(game, menuState, "Lobby Room",
                itemList, actionList, font);

        form = lobbyMenu;
        return form;
    }

    /**
     * Creates the lobby form listing the open game sessions, or the empty lobby if there are none.
     */
    public static ScreenForm createLobbyWithSessions(Game game, FormOverlay font) {

        GameSession registry = ServiceLocator.getInstance().getRegistry();
        ButtonList mSessions = registry.getInstances();
        int numberOfGames = mSessions.size();

        int sessionIds[] = new int[numberOfGames];
        ScreenForm form;

        if(numberOfGames != 0) {
            StringBuilder sbPlayers = new StringBuilder();
            ButtonList allGames = new ButtonList();
            allGames.add("Random session");

            for(int index = 0; index < mSessions.size(); index++) {
                ApplicationInstance session = (ApplicationInstance)mSessions.get(index);
                sessionIds[index] = session.getId();
                int sessionId = session.getId();
                int minPlayers = session.getMinActors();
                int maxPlayers = session.getMaxActors();

                sbPlayers.delete(0, sbPlayers.length());
                sbPlayers.append("Game #");
                sbPlayers.append(sessionId);
                sbPlayers.append(" - ");
                Tracer.getInstance().getClass();
                sbPlayers.append(" ");
                sbPlayers.append(session.getPlayerCount());
                sbPlayers.append(" / ");
                sbPlayers.append(minPlayers);
                sbPlayers.append(" / ");
                sbPlayers.append(maxPlayers);
                sbPlayers.append(" - ");

                int sessionFieldSize = session.getPlayerCount();
                for(int fieldIndex = 0; fieldIndex < sessionFieldSize; fieldIndex++) {
                    sbPlayers.append(session.getPlayer(fieldIndex).getName());

                    if(fieldIndex < sessionFieldSize - 1) {
                        sbPlayers.append(", ");
                    }
                }
                allGames.add(sbPlayers.toString());
            }

            int itemListSize = allGames.size();
            FormCommand[] actionList = new FormCommand[itemListSize];
            FormEntry itemList[] = new FormEntry[itemListSize];

            for(int index = 0; index < itemListSize; index++) {
                String text= (String) allGames.get(index);

                TextSettings.getInstance().getClass();
                Color palForeground = game.getSessionSetup().getLeft();
                Color palBackground = game.getSessionSetup().getRight();

                itemList[index] = new Label(text,
                    palForeground,
                    palBackground);
                actionList[index] = FormCommand.none();
            }


            FormStates formStates = FormStates.getInstance();
            GameState menuState = formStates.lobby;

            form =
                new LobbyMenu(game, menuState, "Lobby ID - Current/Minimum/Maximum - Players",
                itemList, actionList, font);
            form.setSelectedIndex(0);
            form.getItem(0).setFocused(true);
        } else {
            form = createEmptyLobby(game, font);
        }
        return form;
    }
}
