/*
 * Builds the lobby list form from the session registry's open game instances. The populated
 * version puts a "Random session" entry first, then one label per game with its id, current,
 * minimum and maximum player counts, and player names. List positions are therefore shifted by one
 * against the registry, and JoinGameTask undoes that shift. With no games it falls back to a
 * single informational label. Both versions are LobbyMenu instances tied to the lobby state.
 */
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
    public static ScreenForm createEmptyLobby(Game game, FormOverlay overlay) {
        // Used when the registry has no games, and as the initial lobby built by the
        // MenuStateHandler constructor.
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
        // One command per item keeps both arrays the same length. FormCommand.none() gives the
        // note label no action.
        FormCommand[] actionList = new FormCommand[] { //don't add a command to a lobby item
                FormCommand.none()
        };
        LobbyMenu lobbyMenu = new LobbyMenu(game, menuState, "Lobby Room",
                itemList, actionList, overlay);

        form = lobbyMenu;
        return form;
    }

    /**
     * Creates the lobby form listing the open game sessions, or the empty lobby if there are none.
     */
    public static ScreenForm createLobbyWithSessions(Game game, FormOverlay overlay) {

        // The registry is read when the form is built, so the list is a snapshot; MenuStateHandler
        // rebuilds it on each entry to the lobby state.
        GameSession session = ServiceLocator.getInstance().getRegistry();
        ObjectList games = session.getInstances();
        int numberOfGames = games.size();

        int instanceIds[] = new int[numberOfGames];
        ScreenForm form;

        if(numberOfGames != 0) {
            StringBuilder label = new StringBuilder();
            ObjectList allGames = new ObjectList();
            // The random entry takes position 0, which JoinGameTask maps to Integer.MAX_VALUE.
            allGames.add("Random session");

            for(int index = 0; index < games.size(); index++) {
                ApplicationInstance instance = (ApplicationInstance)games.get(index);
                instanceIds[index] = instance.getId();
                int instanceId = instance.getId();
                int minPlayers = instance.getMinActors();
                int maxPlayers = instance.getMaxActors();

                // One builder is reused for all labels, so it is emptied at the start of each
                // game.
                label.delete(0, label.length());
                // Example: game id 7 with 2 players named a and b, minimum 1, maximum 4 gives
                // "Game #7 -  2 / 1 / 4 - a, b". The two spaces after the first dash come from the
                // separate " " append.
                label.append("Game #");
                label.append(instanceId);
                label.append(" - ");
                Tracer.getInstance().getClass();
                label.append(" ");
                label.append(instance.getPlayerCount());
                label.append(" / ");
                label.append(minPlayers);
                label.append(" / ");
                label.append(maxPlayers);
                label.append(" - ");

                int playerCount = instance.getPlayerCount();
                for(int playerIndex = 0; playerIndex < playerCount; playerIndex++) {
                    label.append(instance.getPlayer(playerIndex).getName());

                    // A separator goes after every name except the last, so there is no trailing
                    // comma.
                    if(playerIndex < playerCount - 1) {
                        label.append(", ");
                    }
                }
                allGames.add(label.toString());
            }

            // One more than the number of games, because of the random entry.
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
                // Items carry no command; LobbyMenu.handleKey performs the join on its own key.
                actionList[index] = FormCommand.none();
            }


            FormStates formStates = FormStates.getInstance();
            GameState menuState = formStates.lobby;

            form =
                new LobbyMenu(game, menuState, "Lobby ID - Current/Minimum/Maximum - Players",
                itemList, actionList, overlay);
            // Starts on the random entry at position 0.
            form.setSelectedIndex(0);
            form.getItem(0).setFocused(true);
        } else {
            // Covers a registry that is empty at build time.
            form = createEmptyLobby(game, overlay);
        }
        return form;
    }
}
