/*
 * Builds GameRoomScreen forms for the game that is current in the GameSession from the
 * ServiceLocator registry. Both builders open the form on the lobby state. createRoom gives a
 * placeholder with one "No Players" label in the colours of the game's session setup.
 * createRoomFor lists every player, using createPlayerSlots for the labels and buildRoomTitle for
 * the title.
 */
package unnamed;

public final class GameRoomFactory
{
    private final static GameRoomFactory instance = new GameRoomFactory();
    private final String currentLabel = "Current";
    private final String minLabel = "Min";
    private final String maxLabel = "Max";
    private final String separator = " / ";
    private final String dashSeparator = " - ";
    private final String roomTitle = "Game Room";
    private final String idNameLabel = "ID Name";
    

    public GameRoomFactory()
    {
    }
    
    public static GameRoomFactory getInstance()
    {
        return instance;
    }

    /**
     * One label paired with one empty command, so the item and command arrays have the same
     * length.
     */
    public static ScreenForm createRoom(Game game,
                            FormOverlay overlay)
    {
        final Color foreground = game.getSessionSetup().getLeft();
        final Color background = game.getSessionSetup().getRight();
        TextSettings.getInstance().getClass();
        final Label noPlayers = new Label("No Players", foreground, background);
        final GameState state  = FormStates.getInstance().lobby;
        final FormEntry [] items = new FormEntry[]{noPlayers};
        final FormCommand [] commands = new FormCommand[]{FormCommand.none()};
        return new GameRoomScreen(game, state,"Game Room",items,commands,overlay);
    }

    /**
     * One FormCommand.none() for each player, read from the same getPlayerCount that sizes
     * createPlayerSlots, so each player label has one command.
     */
    public static ScreenForm createRoomFor(Game game,
                                   FormOverlay overlay,
                                   Color foreground,
                                   Color background)
    {
        // The session must have a current game; createPlayerSlots and buildRoomTitle each read it
        // again.
        final GameSession gameSession = ServiceLocator.getInstance().getRegistry();
        final ApplicationInstance application = gameSession.getCurrentGame();
        final int len = application.getPlayerCount();
        final FormEntry [] items = 
               createPlayerSlots(foreground, background);
        final FormCommand [] commands = new FormCommand[len];
        
        for(int i = 0 ;i < len;i++)commands[i] = FormCommand.none();
        final GameState state  = FormStates.getInstance().lobby;
        return new GameRoomScreen(game, state,buildRoomTitle(),items,commands,overlay);
    }

    
    /**
     * One label per player, in getPlayer index order, using the player's toString as text. A game
     * with zero players gives an empty array.
     */
    public static FormEntry[] createPlayerSlots(Color foreground, Color background)
    {
        final GameSession gameSession = ServiceLocator.getInstance().getRegistry();
        final ApplicationInstance application = gameSession.getCurrentGame();
        final int len = application.getPlayerCount();
        final FormEntry [] nameItems = new FormEntry[len];
        
        for(int i = 0 ;i < len;i++)
        {
            String user = application.getPlayer(i).toString();
            TextSettings.getInstance().getClass();
            nameItems[i] = new Label(user, foreground, background);
        }
        return nameItems;
        
    }
    
    /**
     * Example: min 2, max 4 and 3 players gives "Game Room - ID Name - Current / Min / Max - 3 / 2
     * / 4". When max is -1 the result is only "Game Room - ID Name".
     */
    public static String buildRoomTitle()
    {
        StringBuilder builder = new StringBuilder();
        
        final GameSession gameSession = ServiceLocator.getInstance().getRegistry();
        final ApplicationInstance application = gameSession.getCurrentGame();
        final int min = application.getMinActors();
        final int max = application.getMaxActors();
        
        builder.delete(0, builder.length());            
        builder.append("Game Room");
        builder.append(" - ");
        builder.append("ID Name");
        
        if(max != -1)
        {
            builder.append(" - ");
            builder.append("Current");
            builder.append(" / ");
            builder.append("Min");
            builder.append(" / ");
            builder.append("Max");
            builder.append(" - ");
            builder.append(application.getPlayerCount());
            builder.append(" / ");
            builder.append(min);
            builder.append(" / ");
            builder.append(max);
        }
        
        return builder.toString();
    }
}
