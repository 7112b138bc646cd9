/*
 * Builds the create-game input form: two numeric text fields for the minimum and maximum player
 * count, with default text "1" and "16". The form carries the createGame state as its model.
 * CreateGameTask later reads items 0 and 1 back by position as the player limits.
 */
package unnamed;

/**
 * Generates the create game form.
 */
public final class CreateGameMenuFactory {

    private static final CreateGameMenuFactory instance = new CreateGameMenuFactory();

    public CreateGameMenuFactory() {}

    /**
     * @return CreateGameMenuFactory instance
     */
    public static CreateGameMenuFactory getInstance() {
        return instance;
    }

    /**
     * Static, so it can be called without getInstance. Both colours come from the game's session
     * setup: left is used as foreground and right as background.
     */
    public static ScreenForm createGameForm(Game game, FormOverlay overlay) {
        Color palForeground = game.getSessionSetup().getLeft();
        Color palBackground = game.getSessionSetup().getRight();

        // Order matters: CreateGameTask casts item 0 to the minimum field and item 1 to the
        // maximum field.
        FormEntry[] itemList = new FormEntry[] {
                new TextField(
                    game,
                    new NumericConstraint(),
                    "Min Players: ",
                    "1",
                    3,
                    palForeground,
                    palBackground),
                new TextField(
                    game,
                    new NumericConstraint(),
                    "Max Players: ",
                    "16",
                    3,
                    palForeground,
                    palBackground)
        };
        // Commands are paired with items by array position, so each edit command wraps the field
        // at the same index.
        FormCommand[] actionList = new FormCommand[] {
                new EditNumberCommand((TextField) itemList[0]),
                new EditNumberCommand((TextField) itemList[1])
        };
        GameState menuState;
        FormStates formStates = FormStates.getInstance();
        menuState = formStates.createGame;
        ScreenForm form =
            new ScreenForm(game, menuState, "Create Game", itemList, actionList, overlay);
        // Selecting and focusing item 0 starts input on the minimum field.
        form.setSelectedIndex(0);
        form.getItem(0).setFocused(true);
        return form;
    }
}
